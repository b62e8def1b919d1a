/*
 * Reduces each incoming list to its first entry matching the trading pair's base and quote and
 * emits it; lists without a match emit nothing.
 */
package markets.orderbook

import app.currency3.CurrencyPair
import kotlinx.coroutines.flow.FlowCollector
import model.TradingPair

class FirstMatchMapper(private val upstream: FlowCollector<CurrencyPair?>, private val currencyPair: TradingPair) : FlowCollector<List<CurrencyPair>> {

    override suspend fun emit(value: List<CurrencyPair>) {
        value.firstOrNull { it.quoteCurrency == currencyPair.quote && it.baseCurrency == currencyPair.base }?.let { currencyPair ->
            upstream.emit(currencyPair)
        }
    }
}
