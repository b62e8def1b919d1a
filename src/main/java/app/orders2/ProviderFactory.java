package app.orders2;

import app.coroutines.AppDispatchers;
import javax.inject.Provider;
import app.di.ConfigSubjectProvider;
import app.solleno.SolleNoDataSource;
import app.history.rest.SolleNoDataSourceProvider;
import dagger.internal.Factory;
import app.orders.OrderMapper;
import app.orders2.OrdersRepositoryImpl;
import app.orders.data.OrdersAndDealsRemoteDataSource;
import app.socket.mapper.HistoryMapper;
import app.socket.mapper.HistoryMapperFactory;

public final class ProviderFactory implements Factory {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * The second provider is always the ConfigSubjectProvider singleton, which get() casts to
     * AppDispatchers. The factory argument becomes the third provider.
     */
    public ProviderFactory(Provider provider, Factory factory, int i) {
        ConfigSubjectProvider configSubjectProvider = ConfigSubjectProvider.InstanceHolder.INSTANCE;
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = configSubjectProvider;
        this.thirdProvider = factory;
    }

    /**
     * Uses type 0 with the HistoryMapperFactory singleton, so get() builds a
     * SolleNoRepositoryImpl.
     */
    public static ProviderFactory create(SolleNoDataSourceProvider dataSourceProvider) {
        HistoryMapperFactory mapperFactory = HistoryMapperFactory.InstanceHolder.INSTANCE;
        return new ProviderFactory(dataSourceProvider, mapperFactory, 0);
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new SolleNoRepositoryImpl((SolleNoDataSource) this.firstProvider.get(), (AppDispatchers) this.secondProvider.get(), (HistoryMapper) this.thirdProvider.get());
            // Every nonzero type builds an OrdersRepositoryImpl. The providers are queried again
            // on each call.
            default:
                return new OrdersRepositoryImpl((OrdersAndDealsRemoteDataSource) this.firstProvider.get(), (AppDispatchers) this.secondProvider.get(), (OrderMapper) this.thirdProvider.get());
        }
    }
}
