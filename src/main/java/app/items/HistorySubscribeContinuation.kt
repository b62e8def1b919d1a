package app.items

import kotlinx.coroutines.Job
import model.TradingPair

/**
 * Unsubscribes from the history, removes the cached entry and cancels the job.
 */
internal suspend fun HistoryRepositoryImpl.unsubscribeAndRemove(
    subscriptionKey: String?,
    subscriber: TradingPair,
    job: Job
) {
    // Cancel last so the unsubscribe and removal still finish if this runs inside job.
    unsubscribeHistory(subscriptionKey)
    cache.remove(subscriber)
    job.cancel(null)
}
