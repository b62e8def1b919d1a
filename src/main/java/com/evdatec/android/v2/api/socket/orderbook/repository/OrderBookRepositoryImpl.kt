/*
 * Keeps one live order book stream per trade pair on top of a remote subscription, and merges each
 * incoming message into the last known book. A request either reuses the cached state flow while
 * its collecting job is active, or opens a new subscription under a fresh request id and caches
 * that job with its flow. A watcher coroutine waits until the flow has had subscribers and then
 * lost them all. It then drops the cache entry, cancels collection and unsubscribes with the same
 * id. The cache map is read and written only inside the single-thread context.
 */
package com.evdatec.android.v2.api.socket.orderbook.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSource
import com.evdatec.android.v2.api.socket.orderbook.model.mappers.OrderBookDataMapper
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.AsksBidsObject
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.OrderBookObject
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class OrderBookRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderBookRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val dataMapper: OrderBookDataMapper
) : OrderBookRepository {

    /**
     * Every read and write of the cache map runs on this one thread, so two callers asking for the
     * same pair at once cannot both open a subscription.
     */
    private val singleThreadContext =
        newSingleThreadContext("OrderBookRepository Single Thread")

    // One hot flow per pair; an entry is dropped once its last subscriber leaves.
    private var mutableSharedFlows =
        HashMap<TradePair, CachedFlow>()

    private var localScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override suspend fun getOrderBookAndSubscribe(
        pair: TradePair
    ): StateFlow<Result<OrderBookObject?>> {
        return coroutineScope {
            withContext(singleThreadContext) {
                // A pair whose cached flow still has a live job gets that same flow, so every
                // caller shares one remote subscription.
                if (mutableSharedFlows[pair] != null) {
                    // An entry whose job has finished, for instance after an error was caught, is
                    // not reused; it falls through to be cancelled and replaced.
                    mutableSharedFlows[pair]?.takeIf { it.job.isActive }?.flow?.asStateFlow()?.let {
                        return@withContext it
                    }
                    mutableSharedFlows[pair]?.job?.cancel()
                    mutableSharedFlows.remove(pair)
                }

                val localRequestId = UUID.randomUUID().toString()
                // Starts as success with null, so subscribers see an empty book until the first
                // message arrives.
                val resultFlow = MutableStateFlow(Result.success<OrderBookObject?>(null))

                val collectDataJob = localScope.launch(dispatchers.IO) {
                    remoteDataSource
                        .getOrderBookAndSubscribe(localRequestId, pair.toString())
                        .asFlow()
                        .map {
                            val orderBookData = dataMapper.lowToUpOrderBookObject(it)
                            val currentData = resultFlow.value.getOrNull()
                            // While no book is stored, the message is used as the full book; after
                            // that, each message is merged into it as an increment.
                            val result = if (currentData == null) {
                                Result.success(orderBookData)
                            } else {
                                Result.success(updateCurrentData(currentData, orderBookData))
                            }
                            return@map result
                        }
                        .catch {
                            // After a failure the flow stores the error and stops collecting;
                            // the next request for the pair subscribes again.
                            resultFlow.value = Result.failure(it)
                        }
                        .collectLatest {
                            resultFlow.value = it
                        }
                }

                mutableSharedFlows[pair] = CachedFlow(collectDataJob, resultFlow)

                // Once subscribers have appeared and then all gone, drop the cache and unsubscribe.
                localScope.launch {
                    // subscriptionCount starts at zero, so without this flag first would match at
                    // once and tear the subscription down before any caller collected.
                    var connected = false

                    resultFlow
                        .subscriptionCount
                        .first {
                            if (!connected && it > 0) {
                                connected = true
                            }

                            return@first it == 0 && connected
                        }
                    withContext(singleThreadContext) {
                        // The identity check leaves alone a newer entry that a later request put
                        // in for the same pair after this job stopped.
                        if (mutableSharedFlows[pair]?.job === collectDataJob) mutableSharedFlows.remove(pair)
                        collectDataJob.cancel()
                    }
                    // Uses the same request id that the subscription was opened with.
                    unsubscribeOrderBook(localRequestId)
                }

                return@withContext resultFlow.asStateFlow()
            }
        }
    }

    /**
     * Blocks an IO thread on the remote call; a thrown exception or an error in the response is
     * only logged and never reaches the caller.
     */
    private suspend fun unsubscribeOrderBook(id: String) {
        val unsubscribeResponse = try {
            withContext(dispatchers.IO) {
                remoteDataSource.unsubscribeOrderBook(id).blockingGet()
            }
        } catch (e: Exception) {
            Timber.tag("FLOWS").d("Unsubscribe error: $e")
            return
        }
        if (unsubscribeResponse.error != null) {
            Timber.tag("FLOWS").d("Unsubscribe error: ${unsubscribeResponse.error}")
        }
    }

    data class CachedFlow(
        val job: Job,
        val flow: MutableStateFlow<Result<OrderBookObject?>>
    )

    /**
     * Bids and asks are merged level by level, while lastPrice always comes from the increment.
     */
    private fun updateCurrentData(
        oldData: OrderBookObject,
        incrementData: OrderBookObject,
    ): OrderBookObject {
        val bids = updatedBookElements(
            oldValues = oldData.bids,
            incrementedValues = incrementData.bids,
        )

        val asks = updatedBookElements(
            oldValues = oldData.asks,
            incrementedValues = incrementData.asks,
        )

        val lastPrice = incrementData.lastPrice

        return OrderBookObject(
            lastPrice = lastPrice,
            bids = bids,
            asks = asks,
        )
    }

    /**
     * Merges by matching price: a matching level is replaced, a level whose total is null is
     * deleted, and unmatched levels are appended at the end without re-sorting. Example: old [100
     * total 5, 101 total 3] with increment [101 total null, 102 total 4] gives [100 total 5, 102
     * total 4].
     */
    private fun updatedBookElements(
        oldValues: List<AsksBidsObject>?,
        incrementedValues: List<AsksBidsObject>?
    ): List<AsksBidsObject> {
        // Copies the old list, so the book held in the state flow is not changed in place.
        val newValues = oldValues?.toMutableList() ?: mutableListOf()

        incrementedValues?.forEach { value ->
            val oldValue = newValues.find { it.price == value.price }

            if (oldValue != null) {
                newValues.remove(oldValue)
                if (value.total != null) {
                    newValues.add(value)
                }
            } else if (value.total != null) {
                newValues.add(value)
            }
        }

        return newValues
    }
}
