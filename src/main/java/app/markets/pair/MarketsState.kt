/*
 * Holds the markets pair screen state that MarketsReducer copies: the tab-loading state, one slice
 * per sub-reducer and the selected trade tab.
 */
package app.markets.pair

import app.market.MarketTab
import app.services.OrdersState
import chartdata.ChartDataViewState
import markets.orderbook.ChartState
import telnoro.TradesState

data class MarketsState(
    val marketsPairState: MarketsPairTabAction,
    val chartState: ChartDataViewState,
    val orderBookState: ChartState,
    val tradesState: TradesState,
    val ordersState: OrdersState,
    val tabItem: MarketTab
) {
    /**
     * Prints the same fields as the generated toString, but under the name State.
     */
    override fun toString(): String =
        "State(marketsPairState=$marketsPairState, chartState=$chartState, orderBookState=$orderBookState, " +
            "tradesState=$tradesState, ordersState=$ordersState, tabItem=$tabItem)"
}
