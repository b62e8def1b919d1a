/*
 * An RxJava Action that, when run, takes the object held by the repository's profileProvider and
 * calls clear on it.
 */
package app.auth2;

import io.reactivex.functions.Action;

public final class CacheClearer implements Action {
    public final AuthRepositoryImpl cacheProvider;

    public CacheClearer(AuthRepositoryImpl cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final void run() {
        this.cacheProvider.profileProvider.get().clear();
    }
}
