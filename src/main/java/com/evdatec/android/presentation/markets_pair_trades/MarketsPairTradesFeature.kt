/*
 * States, messages and actions for a market pair's recent trades: Idle until data arrives, then
 * Data holding the trade list with its item.
 */
package com.evdatec.android.presentation.markets_pair_trades

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject

interface MarketsPairTradesFeature {
    sealed class State {
        object Idle : State()
        data class Data(val tradeData: List<HistoryObject>, val item: MarketItem) : State()
    }

    sealed class Message {
        data class Init(val item: MarketItem) : Message()
        sealed class DataLoaded : Message() {
            /**
             * The dispatcher fills this with at most 15 trades, newest first.
             */
            data class Success(val tradeData: List<HistoryObject>, val item: MarketItem): DataLoaded()
        }
    }

    sealed class Action {
        data class GetTradesData(val item: MarketItem) : Action()
        object Destroy: Action()
    }
}
