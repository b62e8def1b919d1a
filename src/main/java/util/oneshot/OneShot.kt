/*
 * Holds a value so that consume runs its block at most once, even across threads.
 */
package util.oneshot

import java.util.concurrent.atomic.AtomicBoolean

class OneShot<DATA>(val data: DATA) {
    private val consumed = AtomicBoolean(false)

    fun consume(block: (DATA) -> Unit) {
        if (!consumed.getAndSet(true)) {
            block(data)
        }
    }
}
