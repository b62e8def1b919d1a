/*
 * Declares the state, messages and side-effect actions of the order-book screen's reducer loop.
 * Init requests data through GetOrdersBookData, and a successful pairs load moves the state from
 * Idle to Data, which holds the loaded currency pair.
 */
package com.evdatec.android.presentation.markets_pair_order_book

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

interface MarketsPairOrderBookFeature {
    sealed class State {
        object Idle : State()
        data class Data(val currencyPair: CurrencyPairObject) : State()
    }

    sealed class Message {
        data class Init(val item: MarketItem) : Message()

        sealed class PairsLoaded : Message() {
            data class Success(val currencyPair: CurrencyPairObject) : PairsLoaded()
        }

    }

    sealed class Action {
        data class GetOrdersBookData(val item: MarketItem) : Action()
    }
}
