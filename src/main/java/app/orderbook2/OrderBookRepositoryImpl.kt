/*
 * Keeps one live order-book stream per trading pair, fed by a socket subscription and shared
 * through a StateFlow. fetchOrderBook runs on a single-thread dispatcher, so the cache map is only
 * touched on that thread. It either reuses an active cached flow or launches a job that maps each
 * socket message into an OrderBook and merges it into the previous state. A second job watches the
 * subscriber count and, once the last collector leaves, cancels the stream, drops the cache entry
 * and unsubscribes.
 */
package app.orderbook2

import app.orderbook.OrderBookRemoteDataSource
import app.orderbook.model.LastPrice
import app.orderbook.model.LastPrice.PriceDirection
import app.orderbook.model.OrderBook
import app.orderbook.model.OrderBookEntry
import app.price.PriceMapper
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import model.TradingPair
import timber.log.Timber

class OrderBookRepositoryImpl(private val socketApi: OrderBookRemoteDataSource,
                              appDispatchers: Dispatchers,
                              private val mapper: PriceMapper):
    OrderBookSource {

    /**
     * Pairs the collecting job with the flow it writes, so the subscriber watcher can check by
     * identity that an entry is still its own.
     */
    data class CachedFlow(
        val job: Job, val flow: MutableStateFlow<Result<OrderBook?>>
    )

    /**
     * All reads and writes of the plain HashMap below happen on this one thread, which serializes
     * fetches and cleanups.
     */
    private val dispatcher = newSingleThreadContext("OrderBookRepository Single Thread")
    private val cachedFlows = HashMap<TradingPair, CachedFlow>()

    // Scope for the subscription jobs, independent of the caller's scope
    private val scope = CoroutineScope(appDispatchers.IO)

    /**
     * Blocks on the remote call until it answers; a thrown exception or a returned error is only
     * logged, never rethrown.
     */
    private suspend fun unsubscribe(symbol: String) {
        val data = try {
            socketApi.unsubscribeOrderBook(symbol).blockingGet()
        } catch (e: Exception) {
            Timber.tag("FLOWS").d("Unsubscribe error: $e")
            return
        }
        if (data.error != null) {
            Timber.tag("FLOWS").d("Unsubscribe error: ${data.error}")
        }
    }

    private fun mergeLevels(
        currentLevels: List<OrderBookEntry>?,
        newLevels: List<OrderBookEntry>?
    ): ArrayList<OrderBookEntry> {
        // Copies the current levels, so the earlier OrderBook's list is left unchanged. Example:
        // current [100 total 5, 101 total 2], new [101 total 3, 102 no total, 100 no total] gives
        // [101 total 3]. Replaced levels move to the end and the list is not re-sorted.
        val mergedLevels = currentLevels?.let { ArrayList(it) } ?: ArrayList<OrderBookEntry>()

        // A level with the same price replaces the old one; a level without total removes it
        newLevels?.forEach { level ->
            val existingLevel = mergedLevels.firstOrNull { it.price == level.price }
            if (existingLevel != null) {
                mergedLevels.remove(existingLevel)
                if (level.total != null) {
                    mergedLevels.add(level)
                }
            } else {
                if (level.total != null) {
                    mergedLevels.add(level)
                }
            }
        }
        return mergedLevels
    }

    override suspend fun fetchOrderBook(tradingPair: TradingPair): StateFlow<Result<OrderBook?>> = coroutineScope {
        withContext(dispatcher) {
            val existingFlow = cachedFlows[tradingPair]
            if (existingFlow != null) {
                // A pair that is already cached with a live job reuses its flow and socket
                // subscription instead of opening a second one.
                if (existingFlow.job.isActive) return@withContext existingFlow.flow.asStateFlow()
                // A job that has finished or been cancelled gets replaced by a fresh subscription.
                cachedFlows[tradingPair]?.job?.cancel()
                cachedFlows.remove(tradingPair)
            }

            // The same id is later passed to unsubscribe.
            val subId = UUID.randomUUID().toString()
            // Starts as success(null), so the first message is taken as the whole book rather than
            // merged.
            val stateFlow = MutableStateFlow<Result<OrderBook?>>(Result.success(null))

            val job = scope.launch(Dispatchers.IO) {
                socketApi.getOrderBookAndSubscribe(subId, tradingPair.toString()).asFlow().map { data ->

                    val asks = data.asks?.map { mapper.toOrderBookEntry(it) } ?: emptyList()
                    val bids = data.bids?.map { mapper.toOrderBookEntry(it) } ?: emptyList()
                    val lastPriceDirection = data.lastPrice;
                    // A missing or unparsable price becomes -1; type "-1" means down, "1" means
                    // up, anything else means not changed.
                    val newLastPrice = LastPrice(
                        lastPriceDirection?.price?.toBigDecimalOrNull() ?: BigDecimal(-1), when (lastPriceDirection?.type) {
                            "-1" -> PriceDirection.DOWN
                            "1" -> PriceDirection.UP
                            else -> PriceDirection.NOT_CHANGED
                        }
                    )

                    val orderBook = OrderBook(
                        newLastPrice, bids, asks
                    )
                    // If the previous value is null or a failure, getOrNull yields null and the
                    // new book is used as is.
                    Result.success(
                        // Merge the current order book with the new one
                        stateFlow.value.getOrNull()?.let { currentOrderBook ->
                            OrderBook(
                                newLastPrice,
                                mergeLevels(currentOrderBook.bids, orderBook.bids),
                                mergeLevels(currentOrderBook.asks, orderBook.asks)
                            )
                        } ?: orderBook
                    )

                }.catch { exception -> stateFlow.value = Result.failure(exception) }
                    .collectLatest { orderBook -> stateFlow.value = orderBook }
            }

            cachedFlows[tradingPair] = CachedFlow(job, stateFlow)

            // React to subscriber changes on the dispatcher thread, so that it doesn't run in parallel with subscription
            scope.launch {
                // subscriptionCount emits its current value first, and drop(1) skips it, so
                // cleanup only reacts to later changes.
                stateFlow.subscriptionCount.drop(1).collect {
                    withContext(dispatcher) {
                        val cachedFlow = cachedFlows[tradingPair]
                        // The identity check keeps a watcher from an older job from tearing down a
                        // newer entry for the same pair.
                        if (cachedFlow != null && cachedFlow.job === job && cachedFlow.flow.subscriptionCount.value == 0) {
                            job.cancel()
                            cachedFlows.remove(tradingPair)
                            unsubscribe(subId)
                        }
                        // The watcher stops itself once its job is no longer the cached one.
                        if (cachedFlows[tradingPair]?.job !== job) this@launch.cancel()
                    }
                }
            }
            // Callers get a read-only view; only the collecting job writes the value.
            stateFlow.asStateFlow()
        }
    }
}
