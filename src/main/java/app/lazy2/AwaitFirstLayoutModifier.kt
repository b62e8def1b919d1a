/*
 * Suspends callers until r is first called; after that, waitForFirstLayout returns at once. Only
 * the latest waiter is stored, and each waiter it replaced resumes right after the newer one does.
 */
package app.lazy2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AwaitFirstLayoutModifier : v1.r0_2 {
    private var wasPlaced = false
    private var continuation: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        if (wasPlaced) return

        // A caller still waiting is resumed once this newer wait ends
        val oldContinuation = continuation
        suspendCoroutine<Unit> { continuation = it }
        oldContinuation?.resume(Unit)
    }

    override fun r() {
        if (!wasPlaced) {
            wasPlaced = true
            continuation?.resume(Unit)
            // Clearing the field means the stored continuation is resumed only once.
            continuation = null
        }
    }
}
