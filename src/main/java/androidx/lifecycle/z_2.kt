/*
 * Runs a suspend block on the main dispatcher once the scope's lifecycle is at least STARTED,
 * suspending until that state is reached.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class z_2(
    private val lifecycle: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {

    suspend fun run() {
        withContext(Dispatchers.Main.immediate) {
            lifecycle.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
        }
    }
}
