// Stand-in for the minified kotlinx.coroutines core names (coroutines 1.8.1 is served): each name hands
// on to the real class or function.
package x70

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/** The context element that keeps its work running when the caller is cancelled. */
object c2_2 {
    @JvmField val b: CoroutineContext = NonCancellable
}

/** BuildersKt: b = launch, c = runBlocking, e = withContext. */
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

    @JvmStatic fun <T> c(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    suspend fun <T> e(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

/** CoroutineScopeKt: a = CoroutineScope(context), b = cancel. */
object i0_2 {
    @JvmStatic fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    @JvmStatic fun b(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}

/** DelayKt: a = delay. */
object r0_2 {
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}

/** JobKt: b = SupervisorJob(), d = cancelChildren of a context. */
object t1_2 {
    @JvmStatic fun b(): Job = SupervisorJob()
    @JvmStatic fun d(context: CoroutineContext) = context.cancelChildren()
}
