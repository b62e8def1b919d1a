/*
 * Keeps one live history stream per trading pair and hands callers a read-only StateFlow of parsed
 * trades. fetchItems reuses a cached entry while its collection job is active, and otherwise
 * subscribes remotely, converts each response into HistoryObject lists and merges them into a
 * MutableStateFlow. A watcher waits until the flow loses all its collectors, then unsubscribes
 * remotely, cancels the job and drops the cache entry. Every access to the cache map runs on one
 * dedicated thread.
 */
package app.items

import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper as HistoryMapper
import history.remote.HistoryRemoteDataSource
import history2.HistoryObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import model.TradingPair
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

class HistoryRepositoryImpl
constructor(
    private val api: HistoryRemoteDataSource,
    dispatchers: Dispatchers,
    private val mapper: HistoryMapper
) : ItemSource {
    // All reads and writes of cache, in fetchItems and in the cleanup block, are confined to this
    // single thread.
    private val dispatcher = newSingleThreadContext(name = "HistoryRepository Single Thread")
    // Pairs the collecting job with its flow so a later call can tell whether the cached stream is
    // still live.
    data class CachedFlow(
        val job: Job,
        val flow: MutableStateFlow<Result<List<HistoryObject>?>>
    )
    private val cache = HashMap<TradingPair, CachedFlow>()
    private val scope = CoroutineScope(Dispatchers.IO)

    override suspend fun fetchItems(currencyPair: TradingPair) = coroutineScope {
        withContext(dispatcher) {
            // An existing entry with a live job is returned as is, so callers asking for the same
            // pair share one flow and one subscription.
            if (cache[currencyPair] != null) {
                cache[currencyPair]?.takeIf { it.job.isActive }?.flow?.let { return@withContext it.asStateFlow() }
                cache[currencyPair]?.job?.cancel()
                cache.remove(currencyPair)
            }

            // Subscription id, also used to unsubscribe once the flow is no longer collected
            val uuid = UUID.randomUUID().toString()
            // success(null) means no data has arrived yet, which is distinct from an empty
            // history.
            val mutable: MutableStateFlow<Result<List<HistoryObject>?>> = MutableStateFlow(
                Result.success(null)
            )
            // Launched on the class scope, not the caller's coroutineScope, so the subscription
            // outlives this call.
            val subscription = scope.launch(Dispatchers.IO) {
                val flow = api.getHistoryAndSubscribe(uuid, currencyPair.toString())
                flow
                    .asFlow()
                    .map { response ->
                        val result = response.history?.map { item ->
                            // Unparsable or missing numbers become -1
                            val price = item.price?.toBigDecimalOrNull() ?: BigDecimal(-1)
                            val amount = item.amount?.toBigDecimalOrNull() ?: BigDecimal(-1)
                            // Timestamp is given in seconds
                            val date = Date((item.timestamp ?: 0L) * 1000)
                            val typeValue = item.type ?: ""
                            // Matched against the enum's wire values; anything matching neither
                            // SELL nor BUY becomes UNKNOWN_TYPE.
                            val type = when (typeValue) {
                                HistoryObject.TransactionType.SELL.value -> HistoryObject.TransactionType.SELL
                                HistoryObject.TransactionType.BUY.value -> HistoryObject.TransactionType.BUY
                                else -> HistoryObject.TransactionType.UNKNOWN_TYPE
                            }
                            HistoryObject(price, amount, date, type)
                        } ?: emptyList()
                        // The first batch is stored as received, unsorted. Later batches are
                        // appended to what is held and re-sorted: 3 held plus 2 new gives 5 sorted
                        // entries.
                        val previous = mutable.value.getOrNull()
                        if (previous != null) {
                            Result.success((result + previous).sortedWith(HistoryDateComparator()))
                        } else {
                            Result.success(result)
                        }
                    }
                    .catch { mutable.value = Result.failure(it) }
                    .collectLatest {
                        mutable.value = it
                    }
            }

            cache[currencyPair] = CachedFlow(
                job = subscription,
                flow = mutable
            )
            // Releases the subscription when the number of collectors drops to zero
            scope.launch {
                // drop(1) skips the count the StateFlow reports when collection starts; a later
                // count of zero tears the subscription down once.
                mutable.subscriptionCount
                    .drop(1)
                    .first { it == 0 }
                withContext(dispatcher) {
                    this@HistoryRepositoryImpl.unsubscribe(uuid)
                    subscription.cancel()
                    // The identity check keeps a newer subscription for the same pair from being
                    // removed by an old watcher.
                    if (cache[currencyPair]?.job === subscription) cache.remove(currencyPair)
                }
            }

            return@withContext mutable.asStateFlow()
        }
    }

    private suspend fun unsubscribe(uuid: String) {
        val response = try {
            // blockingGet holds the single dispatcher thread until the reply arrives, delaying
            // other fetchItems calls. Exceptions are logged and ignored.
            api.unsubscribeHistory(uuid).blockingGet()
        } catch (e: Exception) {
            Timber.tag("FLOWS").d("Unsubscribe error: $e")
            return
        }
        // A reply can still carry an error field, which is only logged.
        val error = response.error
        if (null != error) {
            Timber.tag("FLOWS").d("Unsubscribe error: $error")
        }
    }
}
