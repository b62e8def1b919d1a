/*
 * Sealed state for the market info tabs. Each subclass fixes its own MarketInfoTabItem and carries
 * optional TradeTabData, which defaults to null.
 */
package com.evdatec.android.view.trade.model

import com.evdatec.android.view.trade.ui.model.TradeTabData

/**
 * data is open so each data class can redeclare it in its own constructor, which makes it part of
 * equals, hashCode and copy.
 */
sealed class MarketInfoTabState(val tabItem: MarketInfoTabItem, open val data: TradeTabData?) {
    data class Book(override val data: TradeTabData? = null) : MarketInfoTabState(MarketInfoTabItem.BOOK, data)
    data class Depth(override val data: TradeTabData? = null) : MarketInfoTabState(MarketInfoTabItem.DEPTH, data)
    data class Chart(override val data: TradeTabData? = null) : MarketInfoTabState(MarketInfoTabItem.CHART, data)
    data class Trades(override val data: TradeTabData? = null) : MarketInfoTabState(MarketInfoTabItem.TRADES, data)
}
