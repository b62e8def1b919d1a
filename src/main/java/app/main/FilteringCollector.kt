/*
 * Forwards to the wrapped collector only values that are WsServiceWithObserver Connected states;
 * every other emitted value is dropped.
 */
package app.main

import app.rx.WsServiceWithObserver
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is WsServiceWithObserver.State.Connected) {
            collector.emit(value)
        }
    }
}
