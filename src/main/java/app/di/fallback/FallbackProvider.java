/*
 * Each get call returns a new FallbackImpl, and the nested holder keeps one shared provider
 * instance.
 */
package app.di.fallback;

import p20.b_2;

public final class FallbackProvider implements b_2 {

    public static final class FallbackInstanceHolder {
        public static final FallbackProvider instance = new FallbackProvider();
    }

    @Override
    public final Object get() {
        return new FallbackImpl();
    }
}
