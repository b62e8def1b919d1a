package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsdtToCoinFlow(
    private val source: Flow<Any?>
) : Flow<List<CurrencyPairObject>> {

    override suspend fun collect(collector: FlowCollector<List<CurrencyPairObject>>) {
        // Each upstream value must be a List or null. Anything else throws ClassCastException, and
        // the cast does not check element types.
        source.collect(collector.castList())
    }

    // Passes each non-null upstream value on as a list of pairs; null values are skipped.
    private fun FlowCollector<List<CurrencyPairObject>>.castList() =
        FlowCollector<Any?> { value ->
            @Suppress("UNCHECKED_CAST")
            val list = value as List<CurrencyPairObject>?
            if (list != null) emit(list)
        }

}
