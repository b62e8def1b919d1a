/*
 * Passes a currency-pair list on to the downstream collector only if an entry matches the trading
 * pair's base and quote; other lists are dropped.
 */
package markets.orderbook

import app.currency3.CurrencyPair
import kotlinx.coroutines.flow.FlowCollector
import model.TradingPair

class CurrencyPairFilter(private val upstream: FlowCollector<List<CurrencyPair>>, private val currencyPair: TradingPair) : FlowCollector<List<CurrencyPair>> {

    override suspend fun emit(value: List<CurrencyPair>) {
        val pairExists = value.firstOrNull { it.quoteCurrency == currencyPair.quote && it.baseCurrency == currencyPair.base } != null
        if (pairExists) upstream.emit(value)
    }
}
