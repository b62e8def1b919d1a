/*
 * Supplies MarketsPairOrdersReducer objects to Dagger; get() builds a new reducer through its
 * no-argument constructor on every call.
 */
package com.evdatec.android.presentation.markets_pair_orders;

import dagger.internal.Factory;

public final class MarketsPairOrdersReducer_Factory implements Factory<MarketsPairOrdersReducer> {

    @Override
    public MarketsPairOrdersReducer get() {
        return newInstance();
    }

    public static MarketsPairOrdersReducer_Factory create() {
        return MarketsPairOrdersReducer_Factory.InstanceHolder.INSTANCE;
    }

    public static MarketsPairOrdersReducer newInstance() {
        return new MarketsPairOrdersReducer();
    }

    /**
     * create always returns this one factory; it is made on first access, when the JVM initialises
     * this holder class.
     */
    private static final class InstanceHolder {
        private static final MarketsPairOrdersReducer_Factory INSTANCE = new MarketsPairOrdersReducer_Factory();
    }
}
