package app.auth.storage;

import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl;
import com.evdatec.android.cache.auth.dao.AuthDao;
import com.evdatec.android.cache.auth.mapper.SessionDataMapper;
import com.evdatec.android.cache.auth.mapper.SessionDataMapper_Factory;
import com.evdatec.android.cache.base.Cryptographer;

/**
 * Each get() builds a new auth cache data source from the current provider values.
 */
public final class AuthStorageProvider implements p20.b_2 {
    public final n40.a_2<AuthStorage> storageProvider;
    public final n40.a_2<AuthDao> prefsProvider;
    public final javax.inject.Provider<SessionDataMapper> cryptoProvider;
    public final n40.a_2<Cryptographer> encoderProvider;
    public final n40.a_2<ReentrantReadWriteLock> lockProvider;

    public AuthStorageProvider(n40.a_2 storageProvider, n40.a_2 prefsProvider, n40.a_2 encoderProvider, n40.a_2 lockProvider) {
        // The session mapper is always the Dagger factory singleton; only the other four are injected.
        SessionDataMapper_Factory cryptoModule = SessionDataMapper_Factory.create();
        this.storageProvider = storageProvider;
        this.prefsProvider = prefsProvider;
        this.cryptoProvider = cryptoModule;
        this.encoderProvider = encoderProvider;
        this.lockProvider = lockProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the AuthCacheDataSourceImpl constructor order; swapping two would put the
        // wrong dependency in that slot.
        return new AuthCacheDataSourceImpl(
                storageProvider.get(),
                prefsProvider.get(),
                cryptoProvider.get(),
                encoderProvider.get(),
                lockProvider.get()
        );
    }
}
