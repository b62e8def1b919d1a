/*
 * Bridges a Play services Task to a suspended coroutine, resuming it with the task result cast to
 * String? on success, or with null on failure.
 */
package app.main

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TaskCompleteListener<TResult>(private val continuation: CancellableContinuation<String?>) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            continuation.resume(task.result as String?)
        } else {
            continuation.resume(null)
        }
    }
}
