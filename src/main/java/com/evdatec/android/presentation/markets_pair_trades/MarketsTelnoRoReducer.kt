package com.evdatec.android.presentation.markets_pair_trades

import javax.inject.Inject
import ru.zentano.android.presentation.redux.reducer.StateReducer

class MarketsTelnoRoReducer
    @Inject
    constructor() :
    StateReducer<MarketsTelnoRoFeature.State, MarketsTelnoRoFeature.Message, MarketsTelnoRoFeature.Action> {
        override fun reduce(
            state: MarketsTelnoRoFeature.State,
            message: MarketsTelnoRoFeature.Message,
        ): Pair<MarketsTelnoRoFeature.State, Set<MarketsTelnoRoFeature.Action>> =
            when (message) {
                is MarketsTelnoRoFeature.Message.Init -> state to
                    setOf(MarketsTelnoRoFeature.Action.GetTradesData(message.item))

                is MarketsTelnoRoFeature.Message.DataLoaded.Success -> {
                    // Success replaces the state outright, whether it was Idle or older Data, and
                    // schedules no further actions.
                    MarketsTelnoRoFeature.State.Data(message.tradeData, message.item) to emptySet()
                }
            }
    }
