/*
 * Builds MarketsPairOrderBookActionDispatcher objects for Dagger from a single
 * CurrencyPairsRepository provider. The constructor only stores that provider. get() reads it and
 * hands the repository to newInstance, which calls the dispatcher's constructor, and create is the
 * static way to build this factory.
 */
package com.evdatec.android.presentation.markets_pair_order_book;

import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairOrderBookActionDispatcher_Factory implements Factory<MarketsPairOrderBookActionDispatcher> {

    private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;

    public MarketsPairOrderBookActionDispatcher_Factory(Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider) {
        this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    }

    @Override
    public MarketsPairOrderBookActionDispatcher get() {
        // A new dispatcher comes out of every call; whether the repository is shared between
        // dispatchers depends on the provider passed to create.
        return newInstance(currencyPairsRepositoryProvider.get());
    }

    public static MarketsPairOrderBookActionDispatcher_Factory create(Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider) {
        return new MarketsPairOrderBookActionDispatcher_Factory(currencyPairsRepositoryProvider);
    }

    public static MarketsPairOrderBookActionDispatcher newInstance(CurrencyPairsRepository currencyPairsRepository) {
        return new MarketsPairOrderBookActionDispatcher(currencyPairsRepository);
    }
}
