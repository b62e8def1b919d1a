package app.di.factories;

public final class ViewModelProvider implements p20.b_2 {
    public static final class InstanceHolder {
        public static final ViewModelProvider INSTANCE = new ViewModelProvider();
    }

    /**
     * Only this provider is a singleton. Each call returns a new OrderFilters.
     */
    @Override
    public final Object get() {
        return new OrderFilters();
    }
}
