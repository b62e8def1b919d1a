/*
 * Adapts a plain collector to a flow of Result values, so failures produce no emission and are not
 * rethrown.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.flow.FlowCollector

// Forwards only successful, non-null results.
class UsdtToCoinCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        value.getOrNull()?.let { collector.emit(it) }
    }
}
