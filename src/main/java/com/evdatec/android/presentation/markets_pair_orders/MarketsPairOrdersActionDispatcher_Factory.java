/*
 * Builds MarketsPairOrdersActionDispatcher objects for Dagger from two providers, one for the
 * AccountingRepository and one for the OrdersAndDealsRepository. The constructor stores the
 * providers without reading them. get() reads both and passes the repositories, accounting first,
 * to newInstance, which calls the dispatcher's constructor. create gives a static way to make the
 * factory, and newInstance builds a dispatcher from repositories already at hand.
 */
package com.evdatec.android.presentation.markets_pair_orders;

import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairOrdersActionDispatcher_Factory implements Factory<MarketsPairOrdersActionDispatcher> {

    private final Provider<AccountingRepository> accountingRepositoryProvider;
    private final Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider;

    public MarketsPairOrdersActionDispatcher_Factory(Provider<AccountingRepository> accountingRepositoryProvider,
                                                     Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider) {
        this.accountingRepositoryProvider = accountingRepositoryProvider;
        this.ordersAndDealsRepositoryProvider = ordersAndDealsRepositoryProvider;
    }

    @Override
    public MarketsPairOrdersActionDispatcher get() {
        // Both providers are read on every call, in the same order as the constructor parameters,
        // and a new dispatcher is returned each time.
        return newInstance(accountingRepositoryProvider.get(), ordersAndDealsRepositoryProvider.get());
    }

    public static MarketsPairOrdersActionDispatcher_Factory create(Provider<AccountingRepository> accountingRepositoryProvider,
                                                                   Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider) {
        return new MarketsPairOrdersActionDispatcher_Factory(accountingRepositoryProvider, ordersAndDealsRepositoryProvider);
    }

    public static MarketsPairOrdersActionDispatcher newInstance(AccountingRepository accountingRepository, OrdersAndDealsRepository ordersAndDealsRepository) {
        return new MarketsPairOrdersActionDispatcher(accountingRepository, ordersAndDealsRepository);
    }
}
