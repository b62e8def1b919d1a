/*
 * Adapts a collector of plain values to accept Result wrappers, passing on the content of each
 * successful result.
 */
package markets.orderbook

import kotlinx.coroutines.flow.FlowCollector

class ValueUnwrapMapper<T : Any?>(private val upstream: FlowCollector<T>) : FlowCollector<Result<T>> {

    // Failed or null results are dropped.
    override suspend fun emit(value: Result<T>) {
        value.getOrNull()?.let {
            upstream.emit(it)
        }
    }
}
