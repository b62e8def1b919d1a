package app.hostname;

import app.orders.OrderMapper;

/**
 * Module of the app.* graph: the order mapper.
 */
public final class HostnameModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final HostnameModule INSTANCE = new HostnameModule();
    }

    @Override
    public final Object get() {
        return OrderMapper.INSTANCE;
    }
}
