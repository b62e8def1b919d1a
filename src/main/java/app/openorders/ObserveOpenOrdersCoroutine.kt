/*
 * Loads the open-orders screen state for the presenter's wallet. A call returns at once while the
 * state is LoadingState; otherwise it remembers any earlier Data state, shows loading, and waits
 * for the first pair list that includes the wallet's base/quote pair. It then reads open orders
 * and order history from preferences, builds or reuses a Data state, and adds messages through
 * stateMapper before publishing on the main thread. If the flow ends with no match, the earlier
 * state (or IdleState) comes back, and any thrown error goes to onError.
 */
package app.openorders

import app.di.singletons.OrdersData
import app.openorders.OpenOrdersView.ViewState
import app.orderfilter2.FilterItem
import app.orderfilter2.OrderHistoryHeader
import app.orderfilter2.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

@Suppress("NAME_SHADOWING")
internal suspend fun OpenOrdersPresenter.observeOpenOrders() {
    // Keeps a second call from starting another load while one is running.
    if (state is ViewState.LoadingState) return
    val loadedState: ViewState.Data? = state as? ViewState.Data

    updateState(ViewState.LoadingState)

    try {
        // Wait for the first successful pair list that contains the selected pair
        val pairs = analytics.getCurrencyPairsAndSubscribe()
            .mapNotNull { it.getOrNull() }
            .filter { it.any { it.quoteCurrency == wallet.quote && it.baseCurrency == wallet.base } }
            .firstOrNull() ?: return updateState(loadedState ?: ViewState.IdleState)

        val pair = pairs.firstOrNull { it.quoteCurrency == wallet.quote && it.baseCurrency == wallet.base }
            ?: return updateState(loadedState ?: ViewState.IdleState)

        val data = OrdersData(
            preferences.getUsersOpenOrders(wallet, null),
            preferences.getUsersOrdersHistory(wallet)
        )

        // A reused Data state keeps its header; only a first load builds one, e.g. base "BTC" and
        // quote "USD" give pair filter "BTC/USD" over 30 days.
        val newState = loadedState ?: ViewState.Data(
            header = OrderHistoryHeader(
                selectedFilter = filter ?: ScreenType.ORDER_HISTORY,
                pairFilter = FilterItem.PairFilter(wallet.base + "/" + wallet.quote),
                daysInterval = 30
            ),
            items = listOf(),
            orders = data,
            pair = pair,
            filters = orders ?: emptyList()
        )

        val messagesData = stateMapper.withMessages(newState, data, pair)

        // Only this final update is switched to the Main dispatcher.
        withContext(Dispatchers.Main) {
            updateState(messagesData)
        }
    } catch (throwable: Throwable) {
        onError(throwable)
    }
}
