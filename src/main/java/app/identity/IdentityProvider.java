package app.identity;

import app.orders.OrderMapper;

/**
 * Module of the app.* graph: the order mapper that the orders repository reads through.
 */
public final class IdentityProvider implements p20.b_2 {
    public static final class InstanceHolder {
        public static final IdentityProvider INSTANCE = new IdentityProvider();
    }

    @Override
    public final Object get() {
        return OrderMapper.INSTANCE;
    }
}
