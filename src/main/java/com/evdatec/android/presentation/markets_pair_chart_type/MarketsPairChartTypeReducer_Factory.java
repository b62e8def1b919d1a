/*
 * Builds MarketsPairChartTypeReducer objects for Dagger, each wrapping a
 * MarketsPairChartTypeDataReducer taken from the stored provider. The provider is only read inside
 * get(), so no data reducer is requested until a reducer is asked for; newInstance covers direct
 * construction.
 */
package com.evdatec.android.presentation.markets_pair_chart_type;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairChartTypeReducer_Factory implements Factory<MarketsPairChartTypeReducer> {

    private final Provider<MarketsPairChartTypeDataReducer> marketsPairChartTypeDataReducerProvider;

    public MarketsPairChartTypeReducer_Factory(Provider<MarketsPairChartTypeDataReducer> marketsPairChartTypeDataReducerProvider) {
        this.marketsPairChartTypeDataReducerProvider = marketsPairChartTypeDataReducerProvider;
    }

    @Override
    public MarketsPairChartTypeReducer get() {
        // One provider read per call, so each reducer gets whatever data reducer the provider
        // returns at that moment.
        return newInstance(marketsPairChartTypeDataReducerProvider.get());
    }

    public static MarketsPairChartTypeReducer_Factory create(Provider<MarketsPairChartTypeDataReducer> marketsPairChartTypeDataReducerProvider) {
        return new MarketsPairChartTypeReducer_Factory(marketsPairChartTypeDataReducerProvider);
    }

    public static MarketsPairChartTypeReducer newInstance(MarketsPairChartTypeDataReducer marketsPairChartTypeDataReducer) {
        return new MarketsPairChartTypeReducer(marketsPairChartTypeDataReducer);
    }
}
