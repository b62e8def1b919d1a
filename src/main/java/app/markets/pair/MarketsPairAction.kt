/*
 * Actions for the markets pair screen. Data and GetPair carry a MarketItem. The other data classes
 * wrap an action from the chart, trades, order book or orders feature, so one dispatcher can
 * receive all of them.
 */
package app.markets.pair

import app.services.OrdersAction
import chartdata.ChartDataIntent
import market.MarketItem
import markets.orderbook.OrdersBookEvent
import telnoro.TradeAction

sealed class MarketsPairAction() {
    sealed class Unspecified : MarketsPairAction()
    data class Data(
        val item: MarketItem
    ): MarketsPairAction()

    data class MarketsPairChartAction(
        val action: ChartDataIntent
    ) : MarketsPairAction()

    data class MarketsPairTradesAction(
        val action: TradeAction
    ): MarketsPairAction()

    data class MarketsPairOrdersBookAction(
        val action: OrdersBookEvent
    ): MarketsPairAction()
    data class MarketsPairOrdersAction(
        val action: OrdersAction
    ): MarketsPairAction()

    /**
     * The dispatcher sends the item straight back as a success result for GetPair, while Data
     * triggers a repository update.
     */
    data class GetPair(
        val item: MarketItem
    ): MarketsPairAction()
}
