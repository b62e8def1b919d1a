// Stand-in for the minified kotlinx.coroutines core names (coroutines 1.8.1 is served): each name hands
// on to the real class or function.
package x70

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/** BuildersKt: b = launch. */
object g_2 {
    @JvmStatic fun b(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** launch of a compiled coroutine body (a Function2 of scope and continuation); the mask marks the defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        b(scope, context, start, block as suspend CoroutineScope.() -> Unit)
}

/** CoroutineScopeKt: b = cancel. */
object i0_2 {
    @JvmStatic fun b(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}

/** JobKt: d = cancelChildren of a context. */
object t1_2 {
    @JvmStatic fun d(context: CoroutineContext) = context.cancelChildren()
}
