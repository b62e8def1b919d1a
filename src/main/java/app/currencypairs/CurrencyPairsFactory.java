package app.currencypairs;

import app.currency2.DeviceTokenRepository;
import app.currencypairs.data.CurrencyPairsRemoteDataSource;
import app.di.ConfigSubjectProvider;
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper;
import kotlinx.coroutines.Dispatchers;

/**
 * Factory of the app.* graph: the currency pairs repository over the remote source and the cached
 * pairs, on the graph's dispatchers.
 */
public final class CurrencyPairsFactory implements p20.b_2 {
    public final javax.inject.Provider remote;
    public final javax.inject.Provider cache;

    public CurrencyPairsFactory(javax.inject.Provider remote, javax.inject.Provider cache) {
        this.remote = remote;
        this.cache = cache;
    }

    @Override
    public final Object get() {
        return new CurrencyPairsRepositoryImpl((CurrencyPairsRemoteDataSource) this.remote.get(), (DeviceTokenRepository) this.cache.get(),
                (Dispatchers) ConfigSubjectProvider.InstanceHolder.INSTANCE.get(), new CurrencyPairsMapper());
    }
}
