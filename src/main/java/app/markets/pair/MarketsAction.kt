/*
 * Defines the inputs that MarketsReducer handles. Init and Result.Success drive loading of a
 * market item, and tab and favorite actions come from the UI. The four message types carry results
 * back to the chart, order book, trades and orders sub-reducers.
 */
package app.markets.pair

import app.market.MarketTab
import app.services.OrdersEvent
import chartdata.ChartDataState
import markets.orderbook.LoadState
import market.MarketItem
import telnoro.TradeResult

sealed class MarketsAction {

    data class Init(val item: MarketItem) : MarketsAction()

    sealed class Result : MarketsAction() {
        data class Success(val item: MarketItem) : Result()
    }

    data class OnChartTabChanged(val tabIndex: Int) : MarketsAction()

    data class OnTradeTabChanged(val tabItem: MarketTab) : MarketsAction()

    data class UpdateFavoriteState(val item: MarketItem) : MarketsAction()

    /**
     * Each message type is routed unchanged to its own sub-reducer.
     */
    data class MarketsPairChartMessage(val message: ChartDataState) : MarketsAction()

    data class MarketsPairOrdersBookMessage(val message: LoadState): MarketsAction()

    data class MarketsPairTradesMessage(val message: TradeResult): MarketsAction()

    data class MarketsPairOrdersMessage(val message: OrdersEvent): MarketsAction()

}
