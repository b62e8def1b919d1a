/*
 * Holds the buy and sell coin balances together with their currency pair.
 */
package app.dispatch

import app.currency3.CurrencyPair
import coin.CoinListItem

data class ExchangerData(
    val buyCoin: CoinListItem.CoinBalanceObject,
    val sellCoin: CoinListItem.CoinBalanceObject,
    val pair: CurrencyPair
)
