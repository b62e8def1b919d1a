package app.orders;

import dagger.internal.Factory;

public final class StorageProvider implements Factory {

    public static final class InstanceHolder {
        public static final StorageProvider INSTANCE = new StorageProvider();
    }

    /**
     * The holder instance is shared, and so is the OrderMapper it hands out (a Kotlin object).
     */
    @Override
    public final Object get() {
        return OrderMapper.INSTANCE;
    }
}
