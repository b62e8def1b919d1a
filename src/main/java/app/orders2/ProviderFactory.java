/*
 * Supplies a new repository on each get(), pairing a data source, a Dispatchers value and a mapper
 * taken from three providers. Type 0 builds the price history repository. Any other type builds
 * the orders repository and reads the third provider as an OrderMapper. create() only ever makes
 * type 0, so the orders case needs the constructor with a non-zero type and an OrderMapper
 * factory.
 */
package app.orders2;

import kotlinx.coroutines.Dispatchers;
import javax.inject.Provider;
import app.di.ConfigSubjectProvider;
import app.solleno.PriceHistoryDataSource;
import app.socket.history.PriceHistoryRepositoryImpl;
import dagger.internal.Factory;
import app.orders.OrderMapper;
import app.orders2.OrdersRepositoryImpl;
import app.orders.data.OrdersAndDealsRemoteDataSource;
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper;
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper_Factory;

public final class ProviderFactory implements Factory {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The second provider is always the ConfigSubjectProvider singleton, which get() casts to
     * Dispatchers. The factory argument becomes the third provider.
     */
    public ProviderFactory(Provider provider, Factory factory, int i) {
        ConfigSubjectProvider configSubjectProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE;
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = configSubjectProvider;
        this.thirdProvider = factory;
    }

    /**
     * Uses type 0 with the PriceHistoryDataMapper factory, so get() builds a
     * PriceHistoryRepositoryImpl.
     */
    public static ProviderFactory create(Provider dataSourceProvider) {
        PriceHistoryDataMapper_Factory mapperFactory = PriceHistoryDataMapper_Factory.create();
        return new ProviderFactory(dataSourceProvider, mapperFactory, 0);
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Each get() calls all three providers again, so whether the pieces are shared
                // depends on those providers, not on this class.
                return new PriceHistoryRepositoryImpl((PriceHistoryDataSource) this.firstProvider.get(), (Dispatchers) this.secondProvider.get(), (PriceHistoryDataMapper) this.thirdProvider.get());
            default:
                // Any non-zero type comes here, so type 1 and type 7 build the same orders
                // repository.
                return new OrdersRepositoryImpl((OrdersAndDealsRemoteDataSource) this.firstProvider.get(), (Dispatchers) this.secondProvider.get(), (OrderMapper) this.thirdProvider.get());
        }
    }
}
