/*
 * Returns a new ChartReducer on each get. The shared ModuleProvider instance lives in
 * InstanceHolder.
 */
package app.chart.store;

public final class ModuleProvider implements p20.b_2 {
    @Override
    public final Object get() {
        return new ChartReducer();
    }

    public static final class InstanceHolder {
        public static final ModuleProvider INSTANCE = new ModuleProvider();
    }
}
