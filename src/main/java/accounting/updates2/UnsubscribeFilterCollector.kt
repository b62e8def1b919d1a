package accounting.updates2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only zeros after some positive value reach downstream; all nonzero values are dropped, and the
 * flag persists in the shared ref.
 */
class UnsubscribeFilterCollector<T>(
	private val state: Ref.BooleanRef,
	private val downstream: FlowCollector<Int>,
) : FlowCollector<Int> {
	override suspend fun emit(value: Int) {
		// Remembers that a positive value has been seen at least once
		if (!state.element && value > 0) {
			state.element = true
		}
		// Zero is passed on only after a positive value was seen
		if (value == 0 && state.element) {
			downstream.emit(value)
		}
	}
}
