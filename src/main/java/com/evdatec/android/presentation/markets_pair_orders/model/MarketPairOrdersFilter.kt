/*
 * Closed set of two singleton filter values, Open and History.
 */
package com.evdatec.android.presentation.markets_pair_orders.model

sealed class MarketPairOrdersFilter {
    object Open: MarketPairOrdersFilter()
    object History: MarketPairOrdersFilter()
}
