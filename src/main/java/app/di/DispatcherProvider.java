/*
 * Stateless provider with one shared instance; every get returns e30.a_2.a().
 */
package app.di;

public final class DispatcherProvider implements p20.b_2 {

    public static final class InstanceHolder {
        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }

    @Override // n40.a_2
    public final Object get() {
        return e30.a_2.a();
    }
}
