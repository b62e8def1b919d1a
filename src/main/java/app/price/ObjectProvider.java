package app.price;

import p20.b_2;

/**
 * Each get() returns the one PriceMapper, which holds no state.
 */
public final class ObjectProvider implements b_2 {

    public static final class ProviderHolder {
        public static final ObjectProvider instance = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return PriceMapper.INSTANCE;
    }
}
