package app.items

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes a zero on only after a positive value has been seen.
 */
internal class FilterCollector<T>(
    private val delegate: FlowCollector<T>,
    private val state: FilterState,
) : FlowCollector<Int> {
    class FilterState { var started = false }

    /**
     * Zeros before the first positive value are dropped and positives are never passed on, e.g. 0,
     * 5, 0 emits one 0.
     */
    override suspend fun emit(value: Int) {
        if (!state.started && value > 0) state.started = true
        if (value == 0 && state.started) {
            @Suppress("UNCHECKED_CAST")
            delegate.emit(value as T)
        }
    }
}
