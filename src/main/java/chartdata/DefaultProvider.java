/*
 * Dagger factory whose shared holder instance builds a new ChartDataReducer on every get() call.
 */
package chartdata;

import dagger.internal.Factory;

public final class DefaultProvider implements Factory {

    public static final class InstanceHolder {
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return new ChartDataReducer();
    }
}
