/*
 * Opens one remote currency-pair subscription and shares it among callers through a replaying
 * SharedFlow. The first call subscribes under a random id and maps each response into CurrencyPair
 * objects. It saves them to the cache and emits whatever the cache then returns. Later calls get
 * the same flow while cachedFlow is set. A watcher on the flow's subscriber count tears everything
 * down after collectors have come and gone: it clears cachedFlow, unsubscribes remotely, clears
 * the cache and cancels the collecting job. All reads and writes of cachedFlow run on one
 * dedicated thread.
 */
package app.currencypairs

import app.currency2.DeviceTokenRepository
import app.currency3.CurrencyPair
import app.currencypairs.data.CurrencyPairsRemoteDataSource
import app.currencypairs.storage.StorageMapper
import app.logging.Logger
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.Job
import kotlinx.coroutines.reactive.asFlow

class CurrencyPairsRepositoryImpl(
    private val api: CurrencyPairsRemoteDataSource,
    private val cache: DeviceTokenRepository,
    dispatchers: Dispatchers,
    private val mapper: StorageMapper,
) : CurrencyPairsRepository {

    /**
     * Serializes access to cachedFlow so two concurrent first calls cannot both open a
     * subscription.
     */
    private val dispatcher = newSingleThreadContext("CurrencyPairsRepository Single Thread")
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Null means no live subscription, so the next call creates one.
     */
    private var cachedFlow: CachedFlow? = null

    override suspend fun getCurrencyPairsAndSubscribe(
    ): SharedFlow<Result<List<CurrencyPair>>> =
        coroutineScope {
            // A second caller waits here until the first has stored cachedFlow, then takes the
            // early return.
            withContext(dispatcher) {
                val cached = cachedFlow
                if (cached != null) {
                    return@withContext cached.flow.asSharedFlow()
                }
                // The same id is used to subscribe and later to unsubscribe.
                val subscriptionId = UUID.randomUUID().toString()

                // With replay 1, a late collector immediately gets the latest result. Beyond 101
                // pending values for a slow collector, the oldest are dropped rather than
                // suspending the emitter.
                val responseFlow = MutableSharedFlow<Result<List<CurrencyPair>>>(
                    replay = 1,
                    extraBufferCapacity = 100,
                    BufferOverflow.DROP_OLDEST,
                )

                // Launched in the repository's own scope, so collection outlives the caller's
                // coroutine.
                val job = scope.launch(Dispatchers.IO) {
                    // A Reactive Streams publisher adapted to a Flow.
                    api.getCurrencyPairsAndSubscribe(subscriptionId)
                        .asFlow()
                        .catch { e -> responseFlow.emit(Result.failure(e)) }
                        .collect { response ->
                            // Missing text values become empty, missing numbers become -1 (or zero for minimums)
                            val result = response.pairs?.map { pair ->
                                CurrencyPair(
                                    pair.id ?: -1,
                                    pair.baseCurrency.orEmpty(),
                                    pair.baseCurrencyName.orEmpty(),
                                    pair.quoteCurrency.orEmpty(),
                                    pair.quoteCurrencyName.orEmpty(),
                                    pair.price?.toBigDecimalOrNull() ?: BigDecimal(-1),
                                    pair.price24hChange?.toBigDecimalOrNull() ?: BigDecimal(-1),
                                    pair.volume24hChange?.toBigDecimalOrNull() ?: BigDecimal(-1),
                                    pair.amount24hChange?.toBigDecimalOrNull() ?: BigDecimal(-1),
                                    pair.lowPrice24h?.toBigDecimalOrNull() ?: BigDecimal(-1),
                                    pair.highPrice24h?.toBigDecimalOrNull() ?: BigDecimal(-1),
                                    pair.priceScale ?: 0,
                                    pair.quantityScale ?: 0,
                                    pair.volumeScale ?: 0,
                                    pair.minQuantity?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                                    pair.minVolume?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                                    CurrencyPair.PairStatus.fromValue(pair.state ?: 0),
                                )
                            } ?: emptyList()
                            cache.save(result)
                            // Emits what cache.getTokens() returns after saving, not the mapped
                            // list directly.
                            responseFlow.emit(Result.success(cache.getTokens()))
                        }
                }
                cachedFlow = CachedFlow(job, responseFlow)

                // Unsubscribes once the last collector is gone, after at least one has subscribed
                scope.launch {
                    var subscriptionStarted = false
                    // Debounce makes a count pass only after holding for one second. For example,
                    // if the last collector leaves and a new one arrives 500 ms later, the zero is
                    // never seen and the subscription survives.
                    responseFlow.subscriptionCount
                        .debounce(1_000)
                        .filter { count ->
                            if (!subscriptionStarted && count > 0) {
                                subscriptionStarted = true
                            }
                            // The initial zero is ignored because no collector has subscribed yet.
                            count == 0 && subscriptionStarted
                        }
                        .collect {
                            // Runs on the repository thread so clearing cachedFlow cannot
                            // interleave with a new call.
                            withContext(dispatcher) {
                                // Cleared first, so any call arriving during teardown builds a
                                // fresh subscription instead of receiving this dying flow.
                                cachedFlow = null
                                try {
                                    unsubscribe(subscriptionId)
                                } catch (e: Exception) {
                                    Logger.tag("FLOWS")
                                    Logger.log("Unsubscribe error: $e")
                                } finally {
                                    // The collecting job is cancelled even when the remote
                                    // unsubscribe throws.
                                    job.cancel()
                                }
                            }
                            // subscriptionCount never completes, so this watcher stops itself
                            // after the single teardown.
                            this@launch.cancel()
                        }
                }

                return@withContext responseFlow.asSharedFlow()
            }
        }

    private suspend fun unsubscribe(subscriptionId: String) {
        // Blocks the current thread, the repository's single thread here, until the server
        // answers. If it throws, the cache is not cleared and the caller logs the exception.
        val response = api.unsubscribeCurrencyPairs(subscriptionId).blockingGet()
        cache.clear()
        // A server-reported error is only logged; the cache has already been cleared.
        response.error?.let {
            Logger.tag("FLOWS")
            Logger.log("Unsubscribe error: $it")
        }
    }

    /**
     * Holds the collecting job together with the flow that every caller receives.
     */
    data class CachedFlow(
        val job: Job,
        val flow: MutableSharedFlow<Result<List<CurrencyPair>>>,
    )
}
