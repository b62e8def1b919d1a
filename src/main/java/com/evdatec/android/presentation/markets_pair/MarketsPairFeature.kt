/*
 * Defines the contract of a markets pair screen: one combined state, the messages it accepts and
 * the actions it can emit. The screen combines its own pair state with the states of four child
 * features: chart, order book, trades and orders. Wrapper messages and actions carry each child's
 * own message or action type. This lets all four children pass through the single Message and
 * Action hierarchies declared here.
 */
package com.evdatec.android.presentation.markets_pair

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.presentation.markets_pair.model.MarketTradeTabItem
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartFeature
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesFeature

interface MarketsPairFeature {

    /**
     * Holds one state per child feature next to the pair state; tabItem starts at ORDER_BOOK when
     * the caller gives none.
     */
    data class State(
        val marketsPairState: MarketsPairState,
        val chartState: MarketsPairChartFeature.State,
        val orderBookState: MarketsPairOrderBookFeature.State,
        val tradesState: MarketsPairTradesFeature.State,
        val ordersState: MarketsPairOrdersFeature.State,
        val tabItem: MarketTradeTabItem = MarketTradeTabItem.ORDER_BOOK
    )

    sealed class MarketsPairState {
        object Idle : MarketsPairState()
        object Loading : MarketsPairState()
        /**
         * Only this case carries the market item; both tab indices start at 0.
         */
        data class Data(val chartTabIndex: Int = 0, val orderBookTabIndex: Int = 0, val item: MarketItem) : MarketsPairState()
        object NetworkError : MarketsPairState()
    }

    sealed class Message {
        data class Init(val item: MarketItem) : Message()
        data class UpdateFavoriteState(val item: MarketItem) : Message()
        data class OnChartTabChanged(val tabIndex: Int) : Message()
        data class OnTradeTabChanged(val tabItem: MarketTradeTabItem) : Message()

        /**
         * Success carries the loaded item while Error carries only a text message, not an item.
         */
        sealed class DataLoaded : Message() {
            data class Success(val item: MarketItem) : DataLoaded()
            data class Error(val message: String) : DataLoaded()
        }

        /**
         * Each wrapper holds exactly one child message, so a single Message value can address any
         * child feature.
         */
        data class MarketsPairChartMessage(val message: MarketsPairChartFeature.Message) : Message()
        data class MarketsPairOrdersBookMessage(val message: MarketsPairOrderBookFeature.Message) : Message()
        data class MarketsPairTradesMessage(val message: MarketsPairTradesFeature.Message) : Message()
        data class MarketsPairOrdersMessage(val message: MarketsPairOrdersFeature.Message) : Message()
    }

    sealed class Action {
        data class GetPair(val item: MarketItem) : Action()
        data class Data(val item: MarketItem) : Action()

        /**
         * Groups the action cases that are nested under ViewAction, apart from GetPair and Data.
         */
        sealed class ViewAction : Action() {
            object ShowNetworkError : ViewAction()
        }

        /**
         * Each wrapper mirrors a Message wrapper above, carrying one child feature's action.
         */
        data class MarketsPairChartAction(val action: MarketsPairChartFeature.Action) : Action()
        data class MarketsPairOrdersBookAction(val action: MarketsPairOrderBookFeature.Action) : Action()
        data class MarketsPairTradesAction(val action: MarketsPairTradesFeature.Action) : Action()
        data class MarketsPairOrdersAction(val action: MarketsPairOrdersFeature.Action) : Action()
    }
}
