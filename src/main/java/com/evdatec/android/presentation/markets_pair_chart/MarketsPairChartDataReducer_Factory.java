/*
 * Supplies MarketsPairChartDataReducer objects to Dagger; the reducer needs no dependencies, so
 * each get() builds a fresh one with its no-argument constructor.
 */
package com.evdatec.android.presentation.markets_pair_chart;

import dagger.internal.Factory;

public final class MarketsPairChartDataReducer_Factory implements Factory<MarketsPairChartDataReducer> {

    @Override
    public MarketsPairChartDataReducer get() {
        return newInstance();
    }

    public static MarketsPairChartDataReducer_Factory create() {
        return MarketsPairChartDataReducer_Factory.InstanceHolder.INSTANCE;
    }

    public static MarketsPairChartDataReducer newInstance() {
        return new MarketsPairChartDataReducer();
    }

    /**
     * Loaded only when create first runs, so the one shared factory is built lazily, and the JVM
     * runs that initialisation once even with concurrent callers.
     */
    private static final class InstanceHolder {
        private static final MarketsPairChartDataReducer_Factory INSTANCE = new MarketsPairChartDataReducer_Factory();
    }
}
