/*
 * Combines four sub-reducers into one reducer for the markets pair screen, turning each action
 * into a new MarketsState plus a set of MarketsPairAction effects. Loading takes two steps: Init
 * requests the pair through GetPair, then Result.Success resets both tab indices to 0 and sends
 * one fetch request to each of the chart, order book, trades and orders sub-reducers. Their later
 * messages come back through the matching branch, which updates only that slice of state.
 */
package app.markets.pair

import app.services.OrdersAction
import app.services.OrdersReducer
import chartdata.ChartDataIntent
import chartdata.ChartDataReducer
import markets.orderbook.OrdersBookEvent
import markets.orderbook.OrdersBookReducer
import mvi.Reducer
import telnoro.TradeAction
import telnoro.TradesReducer

internal class MarketsReducer(
    private val chartLogic: ChartDataReducer,
    private val orderBookLogic: OrdersBookReducer,
    private val tradesLogic: TradesReducer,
    private val ordersLogic: OrdersReducer
) : Reducer<MarketsState, MarketsAction, MarketsPairAction> {

    /**
     * Success replaces any tab state with Data, so a repeated Success also resets both tab indices
     * to 0. UpdateFavoriteState leaves state untouched and only emits MarketsPairAction.Data
     * carrying the item.
     */
    override fun reduce(
        state: MarketsState,
        action: MarketsAction
    ): Pair<MarketsState, Set<MarketsPairAction>> = when (action) {
        is MarketsAction.Init -> if (state.marketsPairState is MarketsPairTabAction.ChartTab) {
            // Init acts only while the tab state is ChartTab and switches it to OrderBookTab, so a
            // second Init before the result arrives takes the null branch and sends no duplicate
            // GetPair.
            Pair(
                state.copy(marketsPairState = MarketsPairTabAction.OrderBookTab), setOf(
                    MarketsPairAction.GetPair(action.item)
                )
            )
        } else {
            null
        }

        is MarketsAction.Result.Success -> Pair(
            state.copy(
                marketsPairState = MarketsPairTabAction.Data(
                    chartTabIndex = 0,
                    orderBookTabIndex = 0,
                    action.item
                )
            ), setOf(
                MarketsPairAction.MarketsPairChartAction(ChartDataIntent.GetChartData(action.item)),
                MarketsPairAction.MarketsPairOrdersBookAction(OrdersBookEvent.GetOrdersBookData(action.item)),
                MarketsPairAction.MarketsPairTradesAction(TradeAction.GetTradesData(action.item)),
                MarketsPairAction.MarketsPairOrdersAction(OrdersAction.GetOrders(action.item))
            )
        )

        is MarketsAction.OnChartTabChanged -> {
            val tabState = state.marketsPairState
            // Chart tab changes that arrive before Success has produced Data are dropped, because
            // there are no indices to carry over.
            if (tabState is MarketsPairTabAction.Data) {
                // Only chartTabIndex changes, so Data(0, 0, item) with tabIndex 2 becomes Data(2,
                // 0, item).
                Pair(
                    state.copy(
                        marketsPairState = MarketsPairTabAction.Data(
                            chartTabIndex = action.tabIndex,
                            orderBookTabIndex = tabState.orderBookTabIndex,
                            item = tabState.item
                        )
                    ), emptySet()
                )
            } else {
                null
            }
        }

        is MarketsAction.OnTradeTabChanged -> Pair(
            state.copy(tabItem = action.tabItem),
            emptySet()
        )

        is MarketsAction.MarketsPairChartMessage -> {
            // The chart sub-reducer sees only its own slice and the raw message. Its returned
            // state replaces chartState, and each returned effect is wrapped in
            // MarketsPairChartAction.
            val pairState = chartLogic.reduce(state.chartState, action.message)
            // toSet turns the mapped list back into a set, which collapses effects that wrap to
            // equal values.
            Pair(
                state.copy(chartState = pairState.first),
                pairState.second.map(MarketsPairAction::MarketsPairChartAction).toSet()
            )
        }

        is MarketsAction.MarketsPairOrdersBookMessage -> {
            // This follows the same pattern as the chart branch, for the order book slice, whose
            // type is ChartState.
            val statePair = orderBookLogic.reduce(state.orderBookState, action.message)
            Pair(
                state.copy(orderBookState = statePair.first),
                statePair.second.map(MarketsPairAction::MarketsPairOrdersBookAction)
                    .toSet()
            )
        }

        is MarketsAction.MarketsPairTradesMessage -> {
            // This follows the same pattern for the trades slice.
            val statePair = tradesLogic.reduce(state.tradesState, action.message)
            Pair(
                state.copy(tradesState = statePair.first),
                statePair.second.map(MarketsPairAction::MarketsPairTradesAction).toSet()
            )
        }

        is MarketsAction.MarketsPairOrdersMessage -> {
            // This follows the same pattern for the orders slice.
            val statePair = ordersLogic.reduce(state.ordersState, action.message)
            Pair(
                state.copy(ordersState = statePair.first),
                statePair.second.map(MarketsPairAction::MarketsPairOrdersAction).toSet()
            )
        }

        is MarketsAction.UpdateFavoriteState -> Pair(
            state,
            setOf(MarketsPairAction.Data(action.item))
        )
    // Actions that do not fit the current tab state leave the state unchanged
    } ?: Pair(state, emptySet())
}
