/*
 * Waits two seconds and then flushes the draft while holding the repository's save lock, so
 * cancelling during the wait skips the flush.
 */
package chat.draft

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

class DelayedDraftSaveTask(
    private val repository: CachedMessagesRepository
) {

    suspend fun run(){
        delay(2000)
        yield() // Cancellation point
        repository.saveLock.withLock {
            repository.flushDraft(still = true)
        }
    }
}
