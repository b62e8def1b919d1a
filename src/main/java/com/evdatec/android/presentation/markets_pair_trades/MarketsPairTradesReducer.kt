/*
 * Turns trade screen messages into a new state plus the actions to run next. Init leaves the state
 * as it is and requests a GetTradesData for its market item, and the action dispatcher answers
 * that with DataLoaded.Success messages.
 */
package com.evdatec.android.presentation.markets_pair_trades

import javax.inject.Inject
import ru.zentano.android.presentation.redux.reducer.StateReducer

class MarketsPairTradesReducer
    @Inject
    constructor() :
    StateReducer<MarketsPairTradesFeature.State, MarketsPairTradesFeature.Message, MarketsPairTradesFeature.Action> {
        // The when covers every Message subclass and returns a value, so adding a message type
        // forces a new branch here.
        override fun reduce(
            state: MarketsPairTradesFeature.State,
            message: MarketsPairTradesFeature.Message,
        ): Pair<MarketsPairTradesFeature.State, Set<MarketsPairTradesFeature.Action>> =
            when (message) {
                is MarketsPairTradesFeature.Message.Init -> state to
                    setOf(MarketsPairTradesFeature.Action.GetTradesData(message.item))

                is MarketsPairTradesFeature.Message.DataLoaded.Success -> {
                    // Success replaces the state outright, whether it was Idle or older Data, and
                    // schedules no further actions.
                    MarketsPairTradesFeature.State.Data(message.tradeData, message.item) to emptySet()
                }
            }
    }
