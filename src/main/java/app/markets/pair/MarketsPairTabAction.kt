/*
 * Tab-related actions: one carries both tab indices with an item, and two objects select a tab.
 */
package app.markets.pair

import market.MarketItem

sealed class MarketsPairTabAction {
    data class Data(
        val chartTabIndex: Int,
        val orderBookTabIndex: Int,
        val item: MarketItem
    ) : MarketsPairTabAction()
    object ChartTab : MarketsPairTabAction()
    object OrderBookTab : MarketsPairTabAction()
}
