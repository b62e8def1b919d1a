/*
 * Turns a remote accounting subscription into one shared stream of results that every caller
 * reuses until it is torn down. The first call starts a session with a random id and collects the
 * remote stream on an IO scope. Each payload is mapped to an AccountingObject, merged into the
 * running state and then emitted. A second coroutine watches the subscriber count; when its
 * collector fires, it cancels the collection, clears the cache and state, and unsubscribes the
 * session. The cache and the state are read and written only on one dedicated thread.
 */
package accounting.updates2

import pn.AccountingUpdatesRemoteDataSource
import accounting.updates.UnsubscribeAccountingUpdatesResponse
import accounts.AccountMapper
import app.accounting.AccountingObject
import app.mosaic.dependencies.MosaicDependencies
import app.orders.OrderMapper
import app.trading.DealObject
import app.trading.OrderObject.TradeIntent
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext
import mapping.SessionMapper
import model.TradingPair
import timber.log.Timber

class AccountingUpdatesRepositoryImpl(
    private val api: AccountingUpdatesRemoteDataSource,
    dispatchers: Dispatchers,
    private val mapper: MosaicDependencies
) : AccountingUpdatesRepository {

    /**
     * A dedicated single thread serializes every access to cachedFlow and accountingState, so
     * concurrent callers and the collector never see a half-updated cache or state.
     */
    private val dispatcher = newSingleThreadContext("AccountingRepository Single Thread")
    private val scope: CoroutineScope = CoroutineScope(dispatchers.IO)

    /**
     * Non-null while a session is live, so later callers get the same stream instead of opening a
     * new session.
     */
    private var cachedFlow: CachedFlow? = null
    /**
     * Running merged state that each payload is folded into; it is reset to null on teardown so
     * the next session starts fresh.
     */
    private var accountingState: AccountingObject? = null

    /**
     * Runs the remote call with blockingGet, which blocks the current thread. A returned error is
     * only logged, while a thrown exception reaches the caller.
     */
    private suspend fun unsubscribe(sessionId: String) {
        val responseBody = api.unsubscribeAccounting(sessionId).blockingGet() as UnsubscribeAccountingUpdatesResponse
        if (responseBody.getError() != null) {
            // The tag applies to the next log call, so the message below is logged under it.
            Timber.tag("FLOWS")
            Timber.d("Unsubscribe error: ${responseBody.getError()}")
        }
    }

    override suspend fun getAccountingAndSubscribe(
        includeHistoricalData: Boolean
    ): SharedFlow<Result<AccountingObject>> = coroutineScope {
        // Checking and setting cachedFlow on the single thread keeps two concurrent first calls
        // from both opening sessions.
        withContext(dispatcher) {
            val cached = cachedFlow
            if (cached != null) {
                // A cached stream is returned whatever includeHistoricalData is, because the flag
                // only affects the call that opened the session.
                return@withContext cached.flow.asSharedFlow()
            }

            val sessionId = UUID.randomUUID().toString()
            // Replay 1 gives a late subscriber the latest result at once. Up to 100 more results
            // are buffered, after which emit suspends.
            val channel: MutableSharedFlow<Result<AccountingObject>> =
                MutableSharedFlow(1, 100, BufferOverflow.SUSPEND)

            val job = scope.launch(Dispatchers.IO) {
                val accountingFlow = api.getAccountingAndSubscribe(sessionId, includeHistoricalData)
                    .asFlow()
                // An upstream exception becomes one failure result, and then collection ends
                // normally instead of crashing the scope.
                accountingFlow.catch { channel.emit(Result.failure(it)) }
                    .collect { data ->
                        if (data.getError() != null) {
                            channel.emit(Result.failure(data.getError()!!))
                        } else {
                            // Missing DTO fields fall back to 0, zero amounts or an empty pair, so
                            // a partial deal still maps.
                            val dealsList = data.getDeals()?.map { dealsDto ->
                                DealObject(
                                    timestamp = Date(
                                        (dealsDto?.timestamp ?: 0L) / 1000 / 1000
                                    ),
                                    orderId = dealsDto?.orderId ?: 0L,
                                    pair = dealsDto?.pair?.let {
                                        val items = it.split("/")
                                        val first = items.firstOrNull() ?: return@let null
                                        val last = items.lastOrNull() ?: return@let null
                                        // Swaps the halves, so "A/B" becomes TradingPair("B",
                                        // "A"). A string without "/" uses the same text for both.
                                        TradingPair(last, first)
                                    } ?: TradingPair(),
                                    price = dealsDto?.price?.toBigDecimalOrNull()
                                        ?: BigDecimal.ZERO,
                                    tradeIntent = TradeIntent.fromValue(dealsDto?.tradeIntent),
                                    sellVolume = dealsDto?.sellVolume?.toBigDecimalOrNull()
                                        ?: BigDecimal.ZERO,
                                    buyVolume = dealsDto?.buyVolume?.toBigDecimalOrNull()
                                        ?: BigDecimal.ZERO,
                                    feeQuoted = dealsDto?.feeQuoted?.toBigDecimalOrNull()
                                        ?: BigDecimal.ZERO,
                                    feeExt = dealsDto?.feeExt?.toBigDecimalOrNull()
                                        ?: BigDecimal.ZERO,
                                )
                            } ?: emptyList()

                            val ordersList = OrderMapper.toOrders(data.getOrders())
                            val balanceList = AccountMapper.toAccountList(data.getBalance())

                            val newAccountingObject = AccountingObject(
                                orders = ordersList,
                                balance = balanceList,
                                deals = dealsList,
                                clientEnvironment = SessionMapper.toSessionDto(data.getClientEnvironment())
                            )

                            // Switches back to the single thread because accountingState is shared
                            // with teardown.
                            withContext(dispatcher) {
                            val currentState = accountingState
                            if (currentState == null) {
                                accountingState = newAccountingObject
                                channel.emit(Result.success(newAccountingObject))
                            } else {
                                // Merge with the previous state, keeping the newest entry per key
                                val updatedAccountingObject = AccountingObject(
                                    orders = (newAccountingObject.orders + currentState.orders)
                                        .distinctBy { it.id },
                                    balance = (newAccountingObject.balance + currentState.balance)
                                        .distinctBy { it.code },
                                    deals = (newAccountingObject.deals + currentState.deals)
                                        .distinctBy { it.orderId },
                                    clientEnvironment = newAccountingObject.clientEnvironment
                                )
                                accountingState = updatedAccountingObject
                                channel.emit(Result.success(updatedAccountingObject))
                            }
                            }
                        }
                    }
            }

            // The cache is stored before the watcher starts, so teardown always has an entry to
            // clear.
            cachedFlow = CachedFlow(job, channel)

            // Watches the subscriber count and tears the subscription down when the collector fires
            scope.launch {
                // A mutable flag handed to the filtering collector as its state.
                val stop = kotlin.jvm.internal.Ref.BooleanRef()
                channel.subscriptionCount.collect(
                    UnsubscribeFilterCollector<Int>(
                        state = stop,
                        downstream = object : FlowCollector<Int> {
                            override suspend fun emit(value: Int) {
                                withContext(dispatcher) {
                                    // Runs on the single thread, so clearing the cache and state
                                    // cannot interleave with a merge or with a new call.
                                    job.cancel(null)
                                    cachedFlow = null
                                    accountingState = null
                                    try {
                                        unsubscribe(sessionId)
                                    } catch (e: Exception) {
                                        Timber.tag("FLOWS")
                                        Timber.d("Unsubscribe error: $e")
                                    }
                                }
                                // Cancels this watcher coroutine, which stops the
                                // subscription-count collection after a single teardown.
                                this@launch.cancel()
                            }
                        }
                    )
                )
            }
            channel.asSharedFlow()
        }
    }

    /**
     * Pairs the collecting job with its stream so that both can be reused or dropped together.
     */
    data class CachedFlow(
        val job: Job,
        val flow: MutableSharedFlow<Result<AccountingObject>>
    )
}
