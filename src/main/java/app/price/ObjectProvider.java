package app.price;

import p20.b_2;

/**
 * Each get() returns a new PriceMapper; only the provider itself is shared.
 */
public final class ObjectProvider implements b_2 {

    public static final class ProviderHolder {
        public static final ObjectProvider instance = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return new PriceMapper();
    }
}
