/*
 * Reducer for the markets pair screen that turns each message into a new state and a set of
 * actions. It handles the pair's own load cycle and tab selection itself. Chart, order book,
 * trades and orders messages go to four child reducers, and each child's state is stored in its
 * own field. Child actions are wrapped so the dispatcher can route them. Favorite changes leave
 * the state alone and only emit an action for the dispatcher to persist.
 */
package com.evdatec.android.presentation.markets_pair

import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartDataReducer
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookReducer
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersReducer
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesReducer
import javax.inject.Inject
import ru.zentano.android.presentation.redux.reducer.StateReducer

class MarketsPairReducer
@Inject
constructor(
    private val marketsPairChartDataReducer: MarketsPairChartDataReducer,
    private val marketsPairOrdersBookReducer: MarketsPairOrderBookReducer,
    private val marketsPairTradesReducer: MarketsPairTradesReducer,
    private val marketsPairOrdersReducer: MarketsPairOrdersReducer
) : StateReducer<MarketsPairFeature.State, MarketsPairFeature.Message, MarketsPairFeature.Action> {

    override fun reduce(state: MarketsPairFeature.State, message: MarketsPairFeature.Message): Pair<MarketsPairFeature.State, Set<MarketsPairFeature.Action>> =
        when (message) {
            is MarketsPairFeature.Message.Init -> {
                // Loading starts only from Idle or NetworkError. A repeated Init while Loading or
                // Data is ignored, and a failed load can be retried by sending Init again.
                if (state.marketsPairState is MarketsPairFeature.MarketsPairState.Idle || state.marketsPairState is MarketsPairFeature.MarketsPairState.NetworkError) {
                    state.copy(marketsPairState = MarketsPairFeature.MarketsPairState.Loading) to
                            setOf(
                                MarketsPairFeature.Action.GetPair(
                                    item = message.item
                                )
                            )
                } else {
                    state to emptySet()
                }
            }

            is MarketsPairFeature.Message.DataLoaded.Success -> {
                // Entering Data sends one load action to each of the four child sections, all for
                // the same item. Data is rebuilt from the item alone, so a chart tab chosen
                // earlier is not carried over.
                state.copy(marketsPairState = MarketsPairFeature.MarketsPairState.Data(item = message.item)) to
                        setOf(
                            MarketsPairFeature.Action.MarketsPairChartAction(
                                MarketsPairChartFeature.Action.GetChartData(
                                    item = message.item
                                )
                            ),
                            MarketsPairFeature.Action.MarketsPairOrdersBookAction(
                                MarketsPairOrderBookFeature.Action.GetOrdersBookData(
                                    item = message.item
                                )
                            ),
                            MarketsPairFeature.Action.MarketsPairTradesAction(
                                MarketsPairTradesFeature.Action.GetTradesData(
                                    item = message.item
                                )
                            ),
                            MarketsPairFeature.Action.MarketsPairOrdersAction(
                                MarketsPairOrdersFeature.Action.GetOrders(
                                    item = message.item
                                )
                            ),
                        )
            }

            is MarketsPairFeature.Message.DataLoaded.Error -> {state.copy(marketsPairState = MarketsPairFeature.MarketsPairState.NetworkError) to emptySet()}

            is MarketsPairFeature.Message.OnChartTabChanged -> {
                // The chart tab index lives inside Data, so a tab change before the pair is loaded
                // is dropped. The is-check also smart-casts the state so that copy is available.
                if (state.marketsPairState is MarketsPairFeature.MarketsPairState.Data) {
                    state.copy(marketsPairState = state.marketsPairState.copy(chartTabIndex = message.tabIndex)) to emptySet()
                } else {
                    state to emptySet()
                }
            }
            is MarketsPairFeature.Message.OnTradeTabChanged -> {
                // The trade tab is kept at the top level, unlike the chart tab, so it is stored
                // whatever the load state is.
                state.copy(tabItem = message.tabItem) to emptySet()
            }
            is MarketsPairFeature.Message.MarketsPairChartMessage -> {
                // The child reducer sees only its own slice. For example, a chart message that
                // returns two chart actions yields two MarketsPairChartAction wrappers, and only
                // chartState changes in the parent state.
                marketsPairChartDataReducer.reduce(state.chartState, message.message).let { (newState, newAction) ->
                    state.copy(chartState = newState) to newAction.map { MarketsPairFeature.Action.MarketsPairChartAction(it) }.toSet()
                }
            }

            is MarketsPairFeature.Message.MarketsPairOrdersBookMessage -> {
                // Same delegation as the chart, writing back only orderBookState.
                marketsPairOrdersBookReducer.reduce(state.orderBookState, message.message).let { (newState, newAction) ->
                    state.copy(orderBookState = newState) to newAction.map { MarketsPairFeature.Action.MarketsPairOrdersBookAction(it) }.toSet()
                }
            }
            is MarketsPairFeature.Message.MarketsPairTradesMessage -> {
                // Trades and orders follow the same delegation, each writing back only its own
                // slice.
                marketsPairTradesReducer.reduce(state.tradesState, message.message).let { (newState, newAction) ->
                    state.copy(tradesState = newState) to newAction.map {MarketsPairFeature.Action.MarketsPairTradesAction(it)}.toSet()
                }
            }

            is MarketsPairFeature.Message.MarketsPairOrdersMessage -> {
                marketsPairOrdersReducer.reduce(state.ordersState, message.message).let { (newState, newAction) ->
                    state.copy(ordersState = newState) to newAction.map {MarketsPairFeature.Action.MarketsPairOrdersAction(it)}.toSet()
                }
            }

            is MarketsPairFeature.Message.UpdateFavoriteState -> {
                // The state is unchanged. The Data action is picked up by the dispatcher, which
                // saves the item's favorite flag.
                state to setOf(MarketsPairFeature.Action.Data(item = message.item))
            }
        }
}
