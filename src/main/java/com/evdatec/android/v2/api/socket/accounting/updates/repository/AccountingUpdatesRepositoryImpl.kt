/*
 * Shares one remote accounting subscription among all collectors and keeps a merged snapshot of
 * orders, balances and deals. The first call to getAccountingAndSubscribe opens the subscription,
 * caches a replaying shared flow and starts two jobs in the local scope. The collection job turns
 * each server message into an AccountingObject, merges it into the cached snapshot and emits the
 * result. The watcher job tracks the flow's subscriber count. When the last collector leaves, it
 * clears the cache, unsubscribes on the server and stops the collection job.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.DealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper
import com.evdatec.android.v2.api.socket.accounting.updates.model.uplevel.AccountingObject
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class AccountingUpdatesRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountingUpdatesRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val dataMapper: AccountingUpdatesDataMapper
) : AccountingUpdatesRepository {

  /**
   * Holds the collection job together with its flow, so later calls get the same stream instead of
   * opening a new subscription.
   */
  data class CachedFlow(val job: Job, val flow: MutableSharedFlow<Result<AccountingObject>>)

  private var _cachedFlow: CachedFlow? = null
  /**
   * Latest merged snapshot; null until the first successful message and again after teardown.
   */
  private var _cachedObject: AccountingObject? = null
  private lateinit var _singleThreadContext: ExecutorCoroutineDispatcher
  private lateinit var _localScope: CoroutineScope

  init {
    // Lookups, cache writes and teardown all run on this one thread. Two concurrent callers
    // therefore can't both see an empty cache and open two subscriptions.
    _singleThreadContext = newSingleThreadContext(ACCOUNTING_UPDATES_REPOSITORY_SINGLE_THREAD)
    // Because of SupervisorJob, a failure in the collection job doesn't cancel the watcher job or
    // the scope.
    _localScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  }

  override suspend fun getAccountingAndSubscribe(
      includeDeals: Boolean
  ): SharedFlow<Result<AccountingObject>> = coroutineScope {
      withContext(_singleThreadContext) {
        // While a flow is cached, it is returned as is, and this call's includeDeals value is
        // ignored.
        if (_cachedFlow != null) return@withContext _cachedFlow!!.flow.asSharedFlow()
        val localRequestId = UUID.randomUUID().toString()
        // replay = 1 hands late collectors the latest state at once. Once 100 extra items are
        // buffered for a slow collector, emit suspends instead of dropping data.
        val flow: MutableSharedFlow<Result<AccountingObject>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 100,
                onBufferOverflow = BufferOverflow.SUSPEND)
        val job = createCollectionJob(localRequestId, includeDeals, flow)
        _cachedFlow = CachedFlow(job, flow)
        createUnsubscribeJob(localRequestId, flow, job)
        return@withContext flow.asSharedFlow()
      }
  }

  private fun createCollectionJob(
      localRequestId: String,
      includeDeals: Boolean,
      flow: MutableSharedFlow<Result<AccountingObject>>
  ): Job =
      _localScope.launch(dispatchers.IO) {
        // The same request id is later passed to unsubscribeAccounting to end this exact
        // subscription.
        val accountingPublisher =
            remoteDataSource.getAccountingAndSubscribe(localRequestId, includeDeals)
        accountingPublisher
            .asFlow()
            .catch { flow.emit(Result.failure(it)) }
            .collect {
              // Server-side errors are sent as failures and leave the cached snapshot unchanged.
              if (it.error != null) {
                flow.emit(Result.failure(it.error!!))
                return@collect
              }

              val accountingObject = dataMapper.lowToUpAccounting(it)
              val currState = _cachedObject
              // The first snapshot is taken whole, with nothing to merge.
              if (currState == null) {
                _cachedObject = accountingObject
                flow.emit(Result.success(accountingObject))
                return@collect
              }

              // Merge the update into the cached state; entries from the update win over cached ones
              val newOrders: MutableList<OrderObject> = mutableListOf<OrderObject>()
              // Update entries come first, so they win on a matching id. For example, if the
              // update has order 5 and the cache has orders 5 and 7, the result is the updated 5
              // plus the cached 7. Only the first entry with a null id is kept.
              val orderIds: MutableSet<Long?> = mutableSetOf<Long?>()
              (accountingObject.orders + currState.orders).forEach {
                if (orderIds.add(it.id)) {
                  newOrders.add(it)
                }
              }

              val newBalances: MutableList<BalanceObject> = mutableListOf<BalanceObject>()
              // Balances are merged the same way, keyed by code.
              val balanceCodes: MutableSet<String?> = mutableSetOf<String?>()
              (accountingObject.balance + currState.balance).forEach {
                if (balanceCodes.add(it.code)) {
                  newBalances.add(it)
                }
              }

              val newDeals: MutableList<DealObject> = mutableListOf<DealObject>()
              // Deals are keyed by orderId, so only one deal per order survives the merge.
              val dealIds: MutableSet<Long?> = mutableSetOf<Long?>()
              (accountingObject.deals + currState.deals).forEach {
                if (dealIds.add(it.orderId)) {
                  newDeals.add(it)
                }
              }

              // clientEnvironment always comes from the newest message, not from the cache.
              val newState =
                  AccountingObject(
                      orders = newOrders,
                      balance = newBalances,
                      deals = newDeals,
                      clientEnvironment = accountingObject.clientEnvironment)
              _cachedObject = newState
              flow.emit(Result.success(newState))
            }
      }

  private fun createUnsubscribeJob(
      localRequestId: String,
      flow: MutableSharedFlow<Result<AccountingObject>>,
      workingJob: Job
  ): Job =
      _localScope.launch {
        // Latches to true once any collector has appeared. This keeps the starting count of 0 from
        // triggering teardown.
        var isConnected = false
        // Unsubscribe once the last collector leaves after at least one has subscribed
        flow
            .subscriptionCount
            .filter {
              if (!isConnected && it > 0) {
                isConnected = true
              }
              // For counts 0, 1, 2, 1, 0, only the final 0 passes.
              return@filter it == 0 && isConnected
            }
            .collect {
              withContext(_singleThreadContext) {
                // The cache is cleared first, so a call arriving after teardown opens a fresh
                // subscription.
                _cachedFlow = null
                unsubscribeAccounting(localRequestId)
                // Waiting for the job to finish before clearing the snapshot stops a late merge
                // from writing stale state back.
                workingJob.cancelAndJoin()
                _cachedObject = null
              }
              // The watcher stops itself, so teardown runs only once per subscription.
              this@launch.cancel()
            }
      }

  private suspend fun unsubscribeAccounting(id: String) {
    val response = try {
      // blockingGet holds the single thread until the server replies.
      remoteDataSource.unsubscribeAccounting(id).blockingGet()
    } catch (e: Exception) {
      Timber.tag("FLOWS").d("Unsubscribe error: $e")
      // Failures here are only logged, so teardown in the caller still goes ahead.
      return
    }
    if (response.error != null) {
      Timber.tag("FLOWS").d("Unsubscribe error: ${response.error}")
    }
  }

  companion object {
    private const val ACCOUNTING_UPDATES_REPOSITORY_SINGLE_THREAD =
        "AccountingRepository Single Thread"
  }
}
