/*
 * Unwraps each Result and passes only successful values downstream, silently dropping failures.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.flow.FlowCollector

class CoinToUsdtMapNotNullCollector<T: Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // A failed Result gives null here, so nothing is emitted for it.
        value.getOrNull()?.let {
            collector.emit(it)
        }
    }

}
