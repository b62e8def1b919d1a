/*
 * Keeps one live history stream per trade pair and shares it with every caller that asks for that
 * pair. A cache of cached flows is read and changed only on one dedicated thread. Each stream
 * joins the remote data source's pushed responses into a growing list sorted by date and publishes
 * it as a Result in a state flow. A second coroutine watches how many collectors that state flow
 * has, and once the last one leaves it unsubscribes remotely, drops the cache entry and cancels
 * the stream job.
 */
package com.evdatec.android.v2.api.socket.history.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class HistoryRepositoryImpl @Inject constructor(
    private val remoteDataSource: HistoryRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val dataMapper: HistoryDataMapper
) : HistoryRepository {

    /**
     * Keeps the collecting job together with its state flow, so one lookup can both check whether
     * the stream is still running and hand out its flow.
     */
    data class CachedFlow(
        val job: Job,
        val flow: MutableStateFlow<Result<List<HistoryObject>>>
    )

    /**
     * All reads and writes of the hash map below run on this one thread, which keeps them in order
     * without a lock.
     */
    private val singleThreadContext = newSingleThreadContext("HistoryRepository Single Thread")
    /**
     * Holds at most one entry per pair; an entry is replaced only after its job is no longer
     * active.
     */
    private val mutableSharedFlows = hashMapOf<TradePair, CachedFlow>()
    private var localScope = CoroutineScope(Dispatchers.IO)

    override suspend fun getHistoryAndSubscribe(
        pair: TradePair
    ): StateFlow<Result<List<HistoryObject>>> = coroutineScope {
        withContext(singleThreadContext) {
            // A job that has finished, whether the remote stream ended or the catch below ran, is
            // not active, so its stale entry is cancelled and removed and a fresh subscription is
            // built.
            if (mutableSharedFlows[pair] != null) {
                mutableSharedFlows[pair]?.takeIf { it.job.isActive }?.flow?.asStateFlow()?.let { return@withContext it }
                mutableSharedFlows[pair]?.job?.cancel()
                mutableSharedFlows.remove(pair)
            }
            // This random id names the remote subscription so the same one can be unsubscribed
            // later.
            val id = UUID.randomUUID().toString()
            // Starts with an empty success value until the first history arrives
            @Suppress("UNCHECKED_CAST")
            val mutableStateFlow = MutableStateFlow(Result.success(null) as Result<List<HistoryObject>>)

            // The collection runs on IO, outside the single thread, and writes only to the state
            // flow, never to the map.
            val job = localScope.launch(dispatchers.IO) {
                remoteDataSource.getHistoryAndSubscribe(
                    id,
                    pair.toString()
                ).asFlow()
                    .map { historyResponse ->
                        val newHistory = historyResponse.history
                            ?.map { historyDto ->
                                dataMapper.lowToUpHistoryObject(historyDto)
                            } ?: emptyList()

                        // While the value is still the initial success(null), the first batch
                        // replaces it; after that, each batch is merged into the existing list.
                        return@map mutableStateFlow.value.getOrNull().let {
                            if (it == null) {
                                Result.success(
                                    newHistory
                                )
                            } else {
                                Result.success(
                                    updateCurrentData(
                                        it,
                                        newHistory
                                    )
                                )
                            }
                        }
                    }
                    .catch { e ->
                        mutableStateFlow.value = Result.failure(e)
                    }
                    .collectLatest { historyObjects ->
                        mutableStateFlow.value = historyObjects
                    }
            }

            mutableSharedFlows[pair] = CachedFlow(job, mutableStateFlow)

            // Unsubscribes once every collector is gone after at least one had subscribed
            localScope.launch {
                var wasConnected = false
                mutableStateFlow.subscriptionCount
                    .filter { count ->
                        if (!wasConnected && count > 0) {
                            wasConnected = true
                        }
                        // The starting count of zero is ignored, so a flow that was returned but
                        // not yet collected is not torn down; only a drop to zero after some
                        // collector appeared passes.
                        return@filter (count == 0) && wasConnected
                    }
                    .take(1)
                    .collect {
                        withContext(singleThreadContext) {
                            // The unsubscribe blocks this single thread, so calls for any pair
                            // wait until it finishes.
                            unsubscribeHistory(id)
                            // Removes the entry only if it is still this job's, so an entry a
                            // later call put in for the same pair stays.
                            if (mutableSharedFlows[pair]?.job === job) mutableSharedFlows.remove(pair)
                            job.cancel()
                        }
                    }
            }

            return@withContext mutableStateFlow.asStateFlow()
        }
    }

    private suspend fun unsubscribeHistory(id: String) {
        // A thrown exception is only logged, and the method returns without checking the response.
        val unsubscribe = try {
            remoteDataSource.unsubscribeHistory(id)
                .blockingGet()
        } catch (e: Exception) {
            Timber.tag("FLOWS").d("Unsubscribe error: $e")
            return
        }

        // An error in the response is only logged and not passed on.
        if (unsubscribe.error != null) {
            Timber.tag("FLOWS").d("Unsubscribe error: ${unsubscribe.error}")
        }
    }

    private fun updateCurrentData(
        oldData: List<HistoryObject>,
        incrementData: List<HistoryObject>
    ): List<HistoryObject> {
        // For example, old dates [1, 3] plus new [2] give [1, 2, 3]; sortedBy is stable, so on
        // equal dates old items stay ahead of new ones, and duplicates are kept.
        return (oldData + incrementData).sortedBy { it.date }
    }

}
