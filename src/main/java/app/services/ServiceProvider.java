/*
 * Shared stateless provider; get builds a new OrdersReducer on every call, so nothing is cached.
 */
package app.services;

public final class ServiceProvider implements p20.b_2 {

    public static final class InstanceHolder {
        public static final ServiceProvider INSTANCE = new ServiceProvider();
    }

    @Override // n40.a_2
    public final Object get() {
        return new OrdersReducer();
    }
}
