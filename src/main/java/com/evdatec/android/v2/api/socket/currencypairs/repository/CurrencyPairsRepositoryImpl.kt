/*
 * Shares one remote currency-pairs subscription among all callers. The first call starts a job
 * that maps each remote response, saves it locally and emits the stored list into a replaying
 * shared flow; later calls get that same flow back. A second job watches the flow's subscriber
 * count. Once the flow has had subscribers and the count has then stayed at zero for a second,
 * that job clears the shared slot, asks the remote side to unsubscribe and cancels both jobs.
 * Every read and write of the slot runs on one dedicated thread, so a new call and a teardown
 * never interleave.
 */
package com.evdatec.android.v2.api.socket.currencypairs.repository

import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSource
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSource
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class CurrencyPairsRepositoryImpl @Inject constructor(
    private val remoteDataSource: CurrencyPairsRemoteDataSource,
    private val localDataSource: CurrencyPairsLocalDataSource,
    private val dispatchers: Dispatchers,
    private val converters: CurrencyPairsMapper
) : CurrencyPairsRepository {

    private var _singleThreadContext = newSingleThreadContext("CurrencyPairsRepository Single Thread")

    data class CachedFlow(
        val job : Job,
        val flow : MutableSharedFlow<Result<List<CurrencyPairObject>>>
    )
    /**
     * Null while no subscription is live; set on the first call and reset only by the unsubscribe
     * job, both on the single thread.
     */
    private var _cachedFlow: CachedFlow? = null

    private var localScope = CoroutineScope(dispatchers.IO)

    override suspend fun getCurrencyPairsAndSubscribe(): SharedFlow<Result<List<CurrencyPairObject>>> = coroutineScope {
        withContext(_singleThreadContext) {
            if (_cachedFlow != null) {
                return@withContext _cachedFlow!!.flow.asSharedFlow()
            }
            val localRequestId = UUID.randomUUID().toString()
            // With replay 1, a late subscriber gets the latest list at once. Extra slots with
            // DROP_OLDEST mean a slow collector loses old lists instead of suspending the
            // collection job.
            val flow = MutableSharedFlow<Result<List<CurrencyPairObject>>>(
                replay = 1, extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            val job = createCollectionJob(localRequestId, flow)
            _cachedFlow = CachedFlow(job, flow)
            // Unsubscribe once the last subscriber of the shared flow is gone
            createUnsubscribeJob(localRequestId, flow, job)

            flow.asSharedFlow()
        }
    }

    private fun createCollectionJob(
        localRequestId: String, flow: MutableSharedFlow<Result<List<CurrencyPairObject>>>
    ) = localScope.launch(dispatchers.IO) {
        // After catch emits the failure the upstream is finished, so this job ends and the flow
        // emits nothing further.
        remoteDataSource.getCurrencyPairsAndSubscribe(localRequestId).asFlow()
            .catch { error ->
                flow.emit(Result.failure(error))
            }.collect { pairsResponse ->
                val pairs = pairsResponse.pairs?.map {
                    converters.lowToUpCurrencyPairObject(it)
                } ?: listOf()

                // Update cache in repository
                localDataSource.saveCurrencyPairs(pairs)
                // A null pairs list is saved as empty. The emitted list is read back from the
                // local store, not taken from the mapped list.
                val fromCache = localDataSource.getCurrencyPairs()
                flow.emit(Result.success(fromCache))
            }
    }

    private fun createUnsubscribeJob(localRequestId: String, flow : MutableSharedFlow<Result<List<CurrencyPairObject>>>, workingJob: Job) = localScope.launch {
        var isConnected = false
        flow.subscriptionCount
            .debounce(1000)
            .filter {
                // The flag latches on the first non-zero count, so the zero count before anyone
                // subscribes never triggers teardown. For counts 0, 1, 0 the first 0 is dropped, 1
                // sets the flag, and the later 0 passes once a second has gone by without change.
                if (! isConnected && it > 0) {
                    isConnected = true
                }

                it == 0 && isConnected
            }
            .collect{
                withContext(_singleThreadContext) {
                    // A caller may have taken this flow again while the debounce was running.
                    if (flow.subscriptionCount.value > 0) return@withContext
                    _cachedFlow = null

                    // The slot is cleared first, so a call arriving after this point starts a
                    // fresh subscription with a new id.
                    unsubscribeCurrencyPairs(localRequestId)
                    workingJob.cancel()
                    // Ends this watcher too, so it stops collecting the subscriber count.
                    this@launch.cancel()
                }
            }
    }

    private suspend fun unsubscribeCurrencyPairs(id: String) {
        // blockingGet holds the thread until the reply arrives. A thrown error is only logged and
        // leaves the local store as it is, while any reply clears it, even one that carries an
        // error.
        runCatching { remoteDataSource.unsubscribeCurrencyPairs(id).blockingGet() }
            .onFailure { Timber.tag("FLOWS").d("Unsubscribe error: $it") }
            .getOrNull()?.let {
            localDataSource.clearCurrencyPairs()
            if (it.error != null) {
                Timber.tag("FLOWS")
                    .d("Unsubscribe error: ${it.error}")
            }
        }
    }

}
