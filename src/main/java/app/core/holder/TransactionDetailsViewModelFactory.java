package app.core.holder;

import android.content.Context;
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl;
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;
import kotlinx.coroutines.Dispatchers;
import storage.StorageContext;

/**
 * Factory of the app.* graph over two sources: kind 1 gives the Mosaic remote source over the socket
 * service and the dispatchers, 2 the user's preferences opened for the context.
 */
public final class TransactionDetailsViewModelFactory implements p20.b_2 {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final int kind;

    public TransactionDetailsViewModelFactory(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new MosaicRemoteDataSourceImpl((WsServiceWithObserver) this.first.get(), (Dispatchers) this.second.get());
            default:
                return ((StorageContext) this.second.get()).getPreferences((Context) this.first.get(), "user_preferences");
        }
    }
}
