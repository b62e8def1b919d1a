package app.di.factories;

public final class ViewModelProvider implements p20.b_2 {
    public static final class InstanceHolder {
        public static final ViewModelProvider INSTANCE = new ViewModelProvider();
    }

    /**
     * Each call returns the single OrderFilters object.
     */
    @Override
    public final Object get() {
        return OrderFilters.INSTANCE;
    }
}
