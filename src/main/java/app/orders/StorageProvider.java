package app.orders;

import dagger.internal.Factory;

public final class StorageProvider implements Factory {

    public static final class InstanceHolder {
        public static final StorageProvider INSTANCE = new StorageProvider();
    }

    /**
     * The holder instance is shared, but every call returns a new OrderMapper.
     */
    @Override
    public final Object get() {
        return new OrderMapper();
    }
}
