/*
 * get() constructs a new OrderDateGrouper on every call, while the provider itself is one shared
 * instance.
 */
package app.di.singletons;

public final class ServiceProvider implements p20.b_2 {
    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override
    public final Object get() {
        return new OrderDateGrouper();
    }
}
