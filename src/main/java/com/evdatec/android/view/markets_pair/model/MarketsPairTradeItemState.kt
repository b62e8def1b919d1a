/*
 * Three singleton states naming the trade view: order book, trades, or own orders.
 */
package com.evdatec.android.view.markets_pair.model

sealed class MarketsPairTradeItemState {
    object OrderBook : MarketsPairTradeItemState()
    object Trades : MarketsPairTradeItemState()
    object MyOrders : MarketsPairTradeItemState()
}
