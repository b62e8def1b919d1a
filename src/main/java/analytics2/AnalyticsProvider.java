package analytics2;

import dagger.internal.Factory;

public final class AnalyticsProvider implements Factory {

    public static final class InstanceHolder {
        public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();
    }

    /**
     * The holder instance is shared, but every call returns a new AnalyticsImpl.
     */
    @Override
    public final Object get() {
        return new AnalyticsImpl();
    }
}
