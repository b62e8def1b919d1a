/*
 * Supplies MarketsPairOrderBookReducer objects to Dagger; the reducer takes no arguments, so get()
 * just calls newInstance and a new reducer is made per call.
 */
package com.evdatec.android.presentation.markets_pair_order_book;

import dagger.internal.Factory;

public final class MarketsPairOrderBookReducer_Factory implements Factory<MarketsPairOrderBookReducer> {

    @Override
    public MarketsPairOrderBookReducer get() {
        return newInstance();
    }

    public static MarketsPairOrderBookReducer_Factory create() {
        return MarketsPairOrderBookReducer_Factory.InstanceHolder.INSTANCE;
    }

    public static MarketsPairOrderBookReducer newInstance() {
        return new MarketsPairOrderBookReducer();
    }

    /**
     * Holds the single factory that every create call returns; the JVM builds it once, on first
     * use.
     */
    private static final class InstanceHolder {
        private static final MarketsPairOrderBookReducer_Factory INSTANCE = new MarketsPairOrderBookReducer_Factory();
    }
}
