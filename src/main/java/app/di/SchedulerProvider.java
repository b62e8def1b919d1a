/*
 * Stateless provider with one shared instance; every get returns the static field z30.a_2.b.
 */
package app.di;

public final class SchedulerProvider implements p20.b_2 {

    public static final class InstanceHolder {
        public static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }

    @Override // n40.a_2
    public final Object get() {
        return z30.a_2.b;
    }
}
