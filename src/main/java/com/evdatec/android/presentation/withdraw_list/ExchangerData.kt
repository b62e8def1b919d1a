/*
 * Holds a buy-side coin balance, a sell-side coin balance and a currency pair together as one
 * data-class value.
 */
package com.evdatec.android.presentation.withdraw_list

import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

data class ExchangerData(
    val buyCoin: CoinItem.CoinBalanceObject,
    val sellCoin: CoinItem.CoinBalanceObject,
    val pair: CurrencyPairObject
)
