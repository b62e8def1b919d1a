package app.database;

import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper;

/**
 * Module of the app.* graph: the mapper between stored and received currency pairs.
 */
public final class DatabaseModule implements p20.b_2 {
    public static final class InstanceHolder {
        public static final DatabaseModule INSTANCE = new DatabaseModule();
    }

    @Override
    public final Object get() {
        return new CurrencyPairsMapper();
    }
}
