package app.connectivity;

import app.callbacks2.NoOpCallbacks;
import com.evdatec.android.data.wallet.repository.WalletCoinsSortPreferencesRepositoryImpl;
import com.evdatec.android.data.wallet.source.WalletCoinsSortPreferencesDataSource;

/**
 * Factory of the app.* graph: kind 0 gives the graph's HTTP error handler (source is the context
 * provider), kind 1 the wallet's sort order repository over its stored preference.
 */
public final class ConnectivityMonitor implements p20.b_2 {
    public final javax.inject.Provider source;
    public final int kind;

    public ConnectivityMonitor(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new NoOpCallbacks();
            default:
                return new WalletCoinsSortPreferencesRepositoryImpl((WalletCoinsSortPreferencesDataSource) this.source.get());
        }
    }
}
