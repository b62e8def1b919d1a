/*
 * Supplies MarketsPairChartTypeDataReducer objects to Dagger; with no dependencies, get()
 * delegates to newInstance, which calls the no-argument constructor, so each call yields a new
 * reducer.
 */
package com.evdatec.android.presentation.markets_pair_chart_type;

import dagger.internal.Factory;

public final class MarketsPairChartTypeDataReducer_Factory implements Factory<MarketsPairChartTypeDataReducer> {

    @Override
    public MarketsPairChartTypeDataReducer get() {
        return newInstance();
    }

    public static MarketsPairChartTypeDataReducer_Factory create() {
        return MarketsPairChartTypeDataReducer_Factory.InstanceHolder.INSTANCE;
    }

    public static MarketsPairChartTypeDataReducer newInstance() {
        return new MarketsPairChartTypeDataReducer();
    }

    /**
     * Built on the first call to create and reused after that; the JVM initialises this holder
     * class only once.
     */
    private static final class InstanceHolder {
        private static final MarketsPairChartTypeDataReducer_Factory INSTANCE = new MarketsPairChartTypeDataReducer_Factory();
    }
}
