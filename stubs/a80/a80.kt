// Stand-in for the minified kotlinx.coroutines flow names (coroutines 1.8.1 is served).
package a80

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** StateFlowKt: a = MutableStateFlow(value). */
object h1_2 {
    @JvmStatic fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** SharedFlowKt: a = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
object x0_2 {
    @JvmStatic fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
}

/** FlowKt: a = asStateFlow, g = distinctUntilChanged, k = launchIn. */
object i_2 {
    @JvmStatic fun <T> g(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> a(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
    @JvmStatic fun <T> k(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}

/** The flow running action on each value before passing it on (onEach). */
fun <T> i0_2(action: suspend (T) -> Unit, flow: Flow<T>): Flow<T> = flow.onEach(action)
