/*
 * Turns each order-book message into the next state plus the set of actions to run. It does no
 * work itself, and the actions it returns drive the data loading.
 */
package com.evdatec.android.presentation.markets_pair_order_book

import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature.Action
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature.Message
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookFeature.State
import ru.zentano.android.presentation.redux.reducer.StateReducer
import javax.inject.Inject

class MarketsPairOrderBookReducer @Inject constructor() : StateReducer<State, Message, Action> {
    /**
     * Init keeps the current state and requests the order book for the given market. Success
     * replaces any state, whether Idle or Data, with fresh Data and triggers nothing further.
     */
    override fun reduce(state: State, message: Message): Pair<State, Set<Action>> =
        when (message) {
            is Message.Init -> state to setOf(Action.GetOrdersBookData(message.item))

            is Message.PairsLoaded.Success ->
                State.Data(
                    currencyPair = message.currencyPair
                ) to emptySet()
        }
}
