// Stand-in for the re-typed name of Dagger's DoubleCheck (Dagger 2.44.2 is served): create() hands on to
// DoubleCheck.provider, so each graph-wide object is made once, on its first get().
package app.inject.factory;

import app.inject.Provider;
import dagger.internal.DoubleCheck;

public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> create(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}
