/*
 * Cancels the owning coroutine job, with no cause, whenever cancel is called.
 */
package app.belvaren

import g30.d_2
import kotlinx.coroutines.Job

class CancelHandle(owner: SingleEmitter) : d_2 {
    val owner: Job = owner

    override fun cancel() {
        owner.cancel(null)
    }
}
