package country;

import app.rx.WsServiceWithObserver;
import app.renvidor.data.SocketApi;
import app.socket.renvidor.RenviDorRepositoryImpl;
import kotlinx.coroutines.Dispatchers;
import pn.AccountingUpdatesRemoteDataSourceImpl;

/**
 * Factory of the app.* graph over a socket source and the dispatchers: kind 1 gives the accounting
 * updates remote source, kind 2 the RenviDor repository over its socket API.
 */
public final class CoroutineDispatchers implements p20.b_2 {
    public final javax.inject.Provider source;
    public final javax.inject.Provider dispatchers;
    public final int kind;

    public CoroutineDispatchers(javax.inject.Provider source, javax.inject.Provider dispatchers, int kind) {
        this.source = source;
        this.dispatchers = dispatchers;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new AccountingUpdatesRemoteDataSourceImpl((WsServiceWithObserver) this.source.get(), (Dispatchers) this.dispatchers.get());
            default:
                return new RenviDorRepositoryImpl((SocketApi) this.source.get(), (Dispatchers) this.dispatchers.get());
        }
    }
}
