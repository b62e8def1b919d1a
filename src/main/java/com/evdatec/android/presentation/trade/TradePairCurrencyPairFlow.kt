/*
 * Narrows a stream of currency pair lists to the one entry whose base and quote currencies match
 * the given trade pair.
 */
package com.evdatec.android.presentation.trade

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TradePairCurrencyPairFlow(
    private val flow: Flow<List<CurrencyPairObject>>,
    private val tradePair: TradePair
) : Flow<CurrencyPairObject> {

    override suspend fun collect(collector: FlowCollector<CurrencyPairObject>) {
        return flow
            .collect {
                // Only the first match in each list is emitted, and a list with no match emits
                // nothing.
                it.forEach { currencyPairObject ->
                    if (currencyPairObject.baseCurrency == tradePair.baseCurrency &&
                        currencyPairObject.quoteCurrency == tradePair.quoteCurrency
                    ) {
                        collector.emit(currencyPairObject)
                        // This ends handling of the current list only; collection of later lists
                        // continues.
                        return@collect
                    }
                }
            }
    }
}
