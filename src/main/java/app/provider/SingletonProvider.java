/*
 * Hands out a new SingleSnippetsRepositoryImpl on every get() call, while Holder keeps one shared
 * factory instance.
 */
package app.provider;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {
    @Override
    public final Object get() {
        return new SingleSnippetsRepositoryImpl();
    }

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
