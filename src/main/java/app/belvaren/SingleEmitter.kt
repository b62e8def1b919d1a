/*
 * Ends an RxJava CompletableEmitter from a coroutine's outcome. Normal completion calls onComplete
 * on the emitter. Cancellation or failure is first offered to the emitter through tryOnError. An
 * error the emitter refuses goes to RxJavaPlugins, unless it is a CancellationException. If the
 * plugin handler itself throws, the error falls back to the coroutine context's exception handler.
 */
package app.belvaren

import io.reactivex.CompletableEmitter
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import io.reactivex.plugins.RxJavaPlugins

@OptIn(InternalCoroutinesApi::class)
class SingleEmitter(
    context: CoroutineContext,
    emitter: CompletableEmitter
) : AbstractCoroutine<Unit>(context, false, true) {

    val emitter: CompletableEmitter = emitter

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        try {
            // tryOnError returns false when the emitter is already disposed or terminated, and
            // only then does the cause go on to the global handlers.
            if (emitter.tryOnError(cause)) {
                return
            }
        } catch (e: Throwable) {
            // Any failure from the emitter is kept as a suppressed exception on the original cause
            // rather than replacing it.
            cause.addSuppressed(e)
        }
        // the emitter did not take the error, so it goes to the global handler
        if (cause !is CancellationException) {
            try {
                RxJavaPlugins.onError(cause)
            } catch (t: Throwable) {
                cause.addSuppressed(t)
                handleCoroutineException(context, cause)
            }
        }
    }

    override fun onCompleted(value: Unit) {
        try {
            emitter.onComplete()
        } catch (e: Throwable) {
            // A CancellationException thrown while completing is dropped without being reported
            // anywhere.
            if (e !is CancellationException) {
                try {
                    RxJavaPlugins.onError(e)
                } catch (t: Throwable) {
                    e.addSuppressed(t)
                    handleCoroutineException(context, e)
                }
            }
        }
    }
}
