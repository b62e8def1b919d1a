/*
 * Subscribes to the currency-pair source and feeds the chosen trading pair into the dispatcher as
 * a successful load result. Collectors are chained, so each flow value is unwrapped from its
 * Result, kept only if its list contains the pair, reduced to the matching entry, and then handled
 * on the main thread.
 */
package markets.orderbook

import app.currency3.CurrencyPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.TradingPair

class SubscribeCurrencyPairContinuation(private val dispatcher: MarketsPairOrderBookActionDispatcher, private val currencyPair: TradingPair) {

    suspend operator fun invoke() {
        val pairs = dispatcher.source.getCurrencyPairsAndSubscribe()
        val updater = CurrencyPairCollector(dispatcher)
        val checker = FirstMatchMapper(updater, currencyPair)

        // Successful results only, then lists containing the pair, then the matching pair itself.
        pairs.collect(ValueUnwrapMapper(CurrencyPairFilter(checker, currencyPair)))

    }

    class CurrencyPairCollector(private val dispatcher: MarketsPairOrderBookActionDispatcher) : FlowCollector<CurrencyPair?> {
        override suspend fun emit(value: CurrencyPair?) {
            emitUpdate(value)
        }

        /**
         * Null values are skipped; only the dispatcher call itself is switched onto the Main
         * dispatcher.
         */
        private suspend fun emitUpdate(value: CurrencyPair?) {
            value?.let { validCurrencyPair: CurrencyPair ->
                withContext(Dispatchers.Main) { dispatcher.handle(LoadState.LoadResult.Success(validCurrencyPair)) }
            }
        }
    }
}
