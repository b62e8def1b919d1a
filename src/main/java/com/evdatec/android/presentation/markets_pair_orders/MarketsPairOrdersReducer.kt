/*
 * Turns each message into the next State plus the Actions for the caller to run. Loading and
 * cancelling are only requested here and never performed.
 */
package com.evdatec.android.presentation.markets_pair_orders

import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature.Action
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature.Message
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersFeature.State
import com.evdatec.android.presentation.markets_pair_orders.model.MarketPairOrdersFilter
import javax.inject.Inject
import ru.zentano.android.presentation.redux.reducer.StateReducer

class MarketsPairOrdersReducer @Inject constructor() :
  StateReducer<State, Message, Action> {
  override fun reduce(state: State, message: Message): Pair<State, Set<Action>> =
    when (message) {
      is Message.Init -> state to setOf(Action.GetOrders(message.item))
      is Message.DataLoaded.Success -> {
        // Every successful load resets the filter to Open, even if another filter was chosen
        // before.
        State.Data(
          item = message.item,
          orders = message.orders,
          ordersDone = message.ordersDone,
          ordersFilter = MarketPairOrdersFilter.Open
        ) to setOf<Action>()
      }
      is Message.OrderFilterChanged -> {
        if (state is State.Data) {
          state.copy(
            ordersFilter = message.filter
          ) to setOf()
        } else {
          // Before data has loaded there is nothing to filter, so null falls through to the
          // trailing elvis, which keeps the current state with no actions.
          null
        }
      }
      is Message.CancelOrderRequested -> state to setOf(Action.CancelOrder(message.order))
    } ?: (state to setOf())
}
