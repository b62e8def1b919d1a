/*
 * Builds one of three objects on demand, with the kind fixed at construction choosing which one.
 * Each get call pulls a value from both injected suppliers and constructs a fresh instance. The
 * two values are cast to the types the chosen case expects, so the suppliers given to the
 * constructor must match their kind or get throws ClassCastException.
 */
package app.auth.mapping;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.evdatec.android.remote.auth.service.AuthService;
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl;
import com.evdatec.android.remote.auth.service.InternalAuthService;

import app.renvidor.data.RenviDorRemoteDataSourceImpl;

import relay.RelayCollector;

import app.rx.WsServiceWithObserver;

import kotlinx.coroutines.Dispatchers;

public final class AuthProvider implements p20.b_2 {
    public final int kind;
    /**
     * Despite their names, these two fields are just the first and second dependency suppliers,
     * and their value types change with kind.
     */
    public final n40.a_2 authProvider;
    public final n40.a_2 internalAuthProvider;

    public AuthProvider(n40.a_2 provider, n40.a_2 provider2, int i) {
        this.kind = i;
        this.authProvider = provider;
        this.internalAuthProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AuthRemoteDataSourceImpl((AuthService) this.authProvider.get(), (InternalAuthService) this.internalAuthProvider.get());
            case 1:
                return new RelayCollector((io.reactivex.subjects.BehaviorSubject) this.authProvider.get(), (MutableStateFlow) this.internalAuthProvider.get());
            // Kinds 0 and 1 have their own cases, and any other value, negative ones included,
            // falls through to here.
            default:
                return new RenviDorRemoteDataSourceImpl((WsServiceWithObserver) this.authProvider.get(), (Dispatchers) this.internalAuthProvider.get());
        }
    }
}
