/*
 * Builds AuthInterceptor instances on demand: each get call pulls a read-write lock, an
 * AuthStorage, an HttpErrorHandler and a Gson from the four held a_2 fields and passes them to a
 * new interceptor, and this class keeps no built interceptor.
 */
package app.auth4;

import app.http.HttpErrorHandler;

import com.google.gson.Gson;
import com.evdatec.android.cache.auth.AuthStorage;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import n40.a_2;
import p20.b_2;

public final class AuthComponentProvider implements b_2 {
    public final a_2<AuthStorage> authStorageProvider;
    public final a_2<Gson> gsonProvider;
    public final a_2<ReentrantReadWriteLock> lockProvider;
    public final a_2<HttpErrorHandler> storeProvider;

    /**
     * Constructor parameters arrive as lock, storage, error handler, Gson; the error-handler
     * source is kept in the field named storeProvider.
     */
    public AuthComponentProvider(
            a_2<ReentrantReadWriteLock> reentrantReadWriteLockProvider,
            a_2<AuthStorage> authStorageProvider,
            a_2<HttpErrorHandler> storeProvider,
            a_2<Gson> gsonProvider) {
        this.lockProvider = reentrantReadWriteLockProvider;
        this.authStorageProvider = authStorageProvider;
        this.storeProvider = storeProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        return new AuthInterceptor(
                this.lockProvider.get(),
                this.authStorageProvider.get(),
                this.storeProvider.get(),
                this.gsonProvider.get());
    }
}
