/*
 * Builds the ordered list of screen items for a market pair from the combined feature state. There
 * can be up to three items: a header, a chart and a trade block. Each item is added only when the
 * sub-states it needs are in their Data form, so the list holds zero to three items, always in
 * header, chart, trade order. The chart item also takes the currency pair from the order book
 * state and the tab index from the pair state when they are loaded.
 */
package com.evdatec.android.view.markets_pair.mapper

import com.evdatec.android.presentation.markets_pair.MarketsPairFeature
import com.evdatec.android.presentation.markets_pair.model.MarketTradeTabItem
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesFeature
import com.evdatec.android.view.markets_pair.model.MarketsPairItem
import com.evdatec.android.view.markets_pair.model.MarketsPairTradeItemState
import javax.inject.Inject

class MarketPairsItemMapper @Inject constructor() {

    fun mapStateToItems(state: MarketsPairFeature.State): List<MarketsPairItem> {
        val items = mutableListOf<MarketsPairItem>()
        val marketsPairState = state.marketsPairState

        if (marketsPairState is MarketsPairFeature.MarketsPairState.Data) {
            items.add(MarketsPairItem.Header(marketsPairState.item))
        }

        val chartState = state.chartState
        if (chartState is MarketsPairChartFeature.State.Data) {
            val orderBookState = state.orderBookState
            // The chart is still added while the order book is not loaded, just with a null
            // currency pair.
            val currencyPair = if (orderBookState is MarketsPairOrderBookFeature.State.Data) orderBookState.currencyPair else null
            // Falls back to tab index 0 while the pair state is not Data, so the chart shows its
            // first tab until the header loads.
            val chartTabIndex = if (marketsPairState is MarketsPairFeature.MarketsPairState.Data) marketsPairState.chartTabIndex else 0
            items.add(
                MarketsPairItem.Chart(chartState.item, chartState.chartData, chartState.chartParams, chartTabIndex, currencyPair)
            )
        }

        val orderBookState = state.orderBookState
        val tradesState = state.tradesState
        val ordersState = state.ordersState

        // All three of order book, trades and orders must be loaded; if any one is still in
        // another state, the whole trade item is left out.
        if (orderBookState is MarketsPairOrderBookFeature.State.Data
            && tradesState is MarketsPairTradesFeature.State.Data
            && ordersState is MarketsPairOrdersFeature.State.Data
        ) {
            val currencyPair = orderBookState.currencyPair
            val trades = tradesState.tradeData
            val orders = ordersState.orders
            val ordersDone = ordersState.ordersDone
            val ordersFilter = ordersState.ordersFilter
            val tabItem = state.tabItem
            // This when is used as an expression without else, so a new tab value will not compile
            // until it gets a branch here.
            val tabItemState = when (state.tabItem) {
                MarketTradeTabItem.ORDER_BOOK -> MarketsPairTradeItemState.OrderBook
                MarketTradeTabItem.TRADES -> MarketsPairTradeItemState.Trades
                MarketTradeTabItem.MY_ORDERS -> MarketsPairTradeItemState.MyOrders
            }
            items.add(
                MarketsPairItem.Trade(
                    tabItemState,
                    currencyPair,
                    trades,
                    orders,
                    ordersDone,
                    ordersFilter,
                    tabItem
                )
            )
        }

        // The list is empty when no sub-state has data yet.
        return items
    }
}
