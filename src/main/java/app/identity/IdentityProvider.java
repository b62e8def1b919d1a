package app.identity;

import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper;

/**
 * Module of the app.* graph: the price-history mapper that its repository reads through.
 */
public final class IdentityProvider implements p20.b_2 {
    public static final class InstanceHolder {
        public static final IdentityProvider INSTANCE = new IdentityProvider();
    }

    @Override
    public final Object get() {
        return new PriceHistoryDataMapper();
    }
}
