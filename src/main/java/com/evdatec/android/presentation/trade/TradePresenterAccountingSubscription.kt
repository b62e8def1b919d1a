/*
 * Keeps the trade screen's orders and state in step with accounting updates. Each update is merged
 * into the shared orders reference. The presenter state is then rebuilt on the main thread using
 * the same balance objects passed in by the caller.
 */
package com.evdatec.android.presentation.trade

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TradePresenter.subscribeAccountingUpdates(
    tradePair: TradePair,
    orders: Ref.ObjectRef<List<OrderObject>>,
    quoteBalanceObject: BalanceObject,
    baseBalanceObject: BalanceObject
) {
    accountingUpdatesRepository
        .getAccountingAndSubscribe()
        .collect { accountingObjectResult ->
            if (accountingObjectResult.isFailure && !_demoBus.value) {
                handleError(
                    throwable = accountingObjectResult.exceptionOrNull(),
                    tradePair = tradePair
                )

            } else {
                // This is null for a failure, so the existing orders are only re-filtered.
                // distinctBy keeps the first entry per id, so an incoming order replaces a stored
                // one with the same id.
                val ordersObject = accountingObjectResult.getOrNull()

                // New orders first, deduplicated by id, only active ones kept
                orders.element = (ordersObject?.orders.orEmpty<OrderObject>() + orders.element)
                    .distinctBy { orderObject -> orderObject.id }
                    .filter { orderObject -> orderObject.state.isActive }

                // Orders sit in an ObjectRef so the merged list carries over to the next update
                // and is visible to the caller.
                withContext(Dispatchers.Main) {
                    setState(
                        tradeStateMapper.mapToTradeState(
                            sourceState = state,
                            quoteBalanceObject = quoteBalanceObject,
                            baseBalanceObject = baseBalanceObject,
                            orders = orders.element,
                            tradeOrderTab = selectedTradeOrderTab
                        )
                    )
                }
            }
        }
}
