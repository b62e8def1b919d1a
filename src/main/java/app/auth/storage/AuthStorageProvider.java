package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.db.account.ChartDataSource;
import crypto.CryptoProvider;
import crypto.CryptoProviderModule;
import security.Hasher;

/**
 * Each get() builds a new SessionRepository from the current provider values.
 */
public final class AuthStorageProvider implements p20.b_2 {
    public final n40.a_2<AuthStorage> storageProvider;
    public final n40.a_2<ChartDataSource> prefsProvider;
    public final n40.a_2<CryptoProvider> cryptoProvider;
    public final n40.a_2<Hasher> encoderProvider;
    public final n40.a_2<ReentrantReadWriteLock> lockProvider;

    public AuthStorageProvider(n40.a_2 storageProvider, n40.a_2 prefsProvider, n40.a_2 encoderProvider, n40.a_2 lockProvider) {
        // The crypto provider is always the module singleton; only the other four are injected.
        CryptoProviderModule cryptoModule = CryptoProviderModule.Holder.INSTANCE;
        this.storageProvider = storageProvider;
        this.prefsProvider = prefsProvider;
        this.cryptoProvider = cryptoModule;
        this.encoderProvider = encoderProvider;
        this.lockProvider = lockProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the SessionRepository constructor order; swapping two would put the
        // wrong dependency in that slot.
        return new SessionRepository(
                storageProvider.get(),
                prefsProvider.get(),
                cryptoProvider.get(),
                encoderProvider.get(),
                lockProvider.get()
        );
    }
}
