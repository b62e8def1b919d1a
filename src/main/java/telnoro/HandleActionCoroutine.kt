/*
 * Fetches trade history for an item's trading pair and checks each emitted Result. Any failure is
 * only logged under the FLOWS tag, so nothing is passed back for it. A successful non-null list is
 * sorted newest first and cut to 15 trades. That list is wrapped with the item in
 * TradeResult.Loaded.Success and passed to the dispatcher's a from a coroutine on
 * Dispatchers.Main.
 */
package telnoro

import com.evdatec.android.v2.api.KickNetworkServiceError
import timber.log.Timber
import history2.HistoryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.TradingPair

internal class HandleActionCoroutine(
    private val dispatcher: ActionDispatcher,
    private val action: TradeAction.GetTradesData
) {
    suspend fun invokeSuspend() {
        // collect suspends until the flow completes and hands each emission to ResultCollector in
        // order.
        dispatcher.repository
            .fetchItems(TradingPair(action.item.quoteCurrency, action.item.baseCurrency))
            .collect(ResultCollector(dispatcher, action))
    }

    private class ResultCollector(
        private val dispatcher: ActionDispatcher,
        private val action: TradeAction.GetTradesData
    ) : FlowCollector<Result<List<HistoryObject>?>> {
        override suspend fun emit(value: Result<List<HistoryObject>?>) {
            // A null exception means success and falls to the else branch; an auth error, any
            // other KickNetworkServiceError, or any other Throwable is only logged.
            when (val exception = value.exceptionOrNull()) {
                is KickNetworkServiceError -> {
                    if (exception.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                        // Timber.tag sets a one-shot tag for the next log call only, so each tag
                        // call must stay directly before its Timber.d.
                        Timber.tag("FLOWS")
                        Timber.d("MarketsPairTradesActionDispatcher: Auth failed")
                    } else {
                        Timber.tag("FLOWS")
                        Timber.d("MarketsPairTradesActionDispatcher: KickError happened (${exception.message})")
                    }
                }
                is Throwable -> {
                    Timber.tag("FLOWS")
                    Timber.d("MarketsPairTradesActionDispatcher: Error happened (${exception.message})")
                }
                else -> value.getOrNull()?.let { result ->
                    dispatcher.c.launch(Dispatchers.Main) {
                        // A successful Result holding null is dropped by ?.let. A non-null list,
                        // even an empty one, reaches this point.
                        TradesLoadCoroutine(dispatcher, action, result).invokeSuspend()
                    }
                }
            }
        }
    }

    private class TradesLoadCoroutine(
        private val dispatcher: ActionDispatcher,
        private val action: TradeAction.GetTradesData,
        private val list: List<HistoryObject>
    ) {
        suspend fun invokeSuspend() {
            // Sorts newest first and then keeps up to 15, so 40 trades yield the 15 latest, 3
            // yield all 3, and an empty list yields an empty Success.
            dispatcher.a(
                TradeResult.Loaded.Success(
                    list.sortedWith(TradeComparator()).take(15),
                    action.item
                )
            )
        }
    }

    // Orders trades by date, descending
    private class TradeComparator : Comparator<HistoryObject> {
        /**
         * Passing o2 before o1 reverses the natural order, and because sortedWith is stable,
         * trades with equal dates keep their fetched order.
         */
        override fun compare(o1: HistoryObject, o2: HistoryObject) =
            compareValues(o2.date, o1.date)
    }
}
