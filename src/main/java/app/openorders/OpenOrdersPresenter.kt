/*
 * Holds the open-orders screen state and renders each change through updateState, which is also
 * where a deferred reload fires. Filter items from the subject recompute the LoadedState items and
 * can switch wallet and reload. The action classes read repositories and state from here and write
 * back through updateState and onError. LoadingState marks a load or cancel in flight: actions
 * return while it is set, and e resets it so later work is not blocked.
 */
package app.openorders

import accounting.AccountingRepository
import androidx.lifecycle.viewModelScope
import app.auth.AuthInteractor
import app.auth.filter.ChangeFilter
import app.chat2.OrdersStateReducer
import app.currencypairs.CurrencyPairsRepository
import app.http.HttpErrorHandler
import app.orderfilter2.FilterItem
import app.orderfilter2.ScreenType
import app.orders2.OrdersRepository
import app.socket.renvidor.RenviDorRepository
import app.trade.order2.TradeOrderState
import com.evdatec.android.v2.api.KickNetworkServiceError
import io.reactivex.Scheduler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import model.TradingPair
import y30.a_2

class OpenOrdersPresenter(
    val router: sa0.e_2,
    val networkChecker: AuthInteractor,
    val session: HttpErrorHandler,
    val configRepository: RenviDorRepository,
    filters: io.reactivex.subjects.PublishSubject<FilterItem>,
    val orderRepository: AccountingRepository,
    val ordersStateReducer: OrdersStateReducer,
    val preferences: OrdersRepository,
    val analytics: CurrencyPairsRepository,
    subscribeScheduler: Scheduler,
    observeScheduler: Scheduler
) : aa0.c_2<OpenOrdersView>(null) {

    /**
     * Must be assigned before a PairFilter arrives, because the filter handler reads it.
     */
    lateinit var wallet: TradingPair
    var state: OpenOrdersView.ViewState = OpenOrdersView.ViewState.FailedState
    var filter: ScreenType? = null
    /**
     * Latest filter of each class, newest first; it is kept even while state is not LoadedState.
     */
    var orders: List<FilterItem>? = null
    /**
     * Set when a pair switch happens during LoadingState, and cleared by the next updateState to
     * any other state.
     */
    var reloadPending = false
    /**
     * Only a KickNetworkServiceError whose isAuthError is true starts AuthWalletAction, launched
     * in viewModelScope; every other error is just printed.
     */
    fun onError(e: Throwable) {
        when (e) {
            is KickNetworkServiceError -> when {
                e.isAuthError() -> viewModelScope.launch {
                 AuthWalletAction(this@OpenOrdersPresenter).run()
                }
                else -> e.printStackTrace()
            }
            else -> e.printStackTrace()
        }
        // Runs for every error, including the auth case.
        updateState(OpenOrdersView.ViewState.RefreshingState)
    }

    init {
        d.add(
            a_2.g(
                filters.subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler),
                z90.a_2.b,
                { filter ->
                    // A new filter replaces any existing filter of the same kind
                    state = (state as? OpenOrdersView.ViewState.LoadedState)?.run {
                        // Example: filters [Pair(A), Date] receiving Pair(B) become [Pair(B),
                        // Date], and items are rebuilt from the openOrders that match all of them,
                        // treating null as empty.
                        val f : MutableList<FilterItem> = this.filters.toMutableList()
                        f.removeAll{ ps -> ps::class == filter::class}
                        val list = listOf(filter) + f
                        val localDateDefaultForOrderHistoryHeader = ChangeFilter.applyChanges(header, list)
                        val orders = this.orders.openOrders ?: listOf()
                        val filtered = ChangeFilter.filterMatching(orders, list)
                        copy(
                            items = filtered.map { order -> TradeOrderState.OrderItem(order, pair)},
                            filters = list,
                            header = localDateDefaultForOrderHistoryHeader
                        )
                    } ?: state
                    updateState(state)
                    val mutableList = orders?.toMutableList() ?: mutableListOf()
                    mutableList.removeAll { ps -> ps::class == filter::class}
                    orders = listOf(filter) + mutableList

                    val type = filter as? FilterItem.PairFilter
                    if (type == null) return@g

                    val value = type.value ?: return@g
                    // The value must contain "/". The new wallet is built from its two parts, and
                    // a pair equal to the current wallet triggers no reload.
                    val split = value.split("/")
                    if (split[0] == wallet.base && split[1] == wallet.quote) return@g
                    wallet = TradingPair(split[1], split[0])
                    // A switch during a load or cancel is reloaded once that state ends.
                    reloadPending = state == OpenOrdersView.ViewState.LoadingState
                    refreshOrders()
                },
                2
            )
        )
    }


    /**
     * Renders the current state first, then starts a reload.
     */
    override fun b(view: OpenOrdersView) {
        super.b(view)
        view.render(state)
        refreshOrders()
    }

    override fun e(view: OpenOrdersView) {
        // Cancels every coroutine in viewModelScope, including loads started by refreshOrders and
        // auth recovery launched by onError.
        viewModelScope.coroutineContext.cancelChildren()
        // A load or cancel stopped here must not leave LoadingState, which would block the reload.
        if (state == OpenOrdersView.ViewState.LoadingState) state = OpenOrdersView.ViewState.IdleState
        super.e(view)
    }

    /**
     * Each call launches a new load and does not cancel earlier ones.
     */
    fun refreshOrders(): Job = viewModelScope.launch { observeOpenOrders() }

    fun updateState(state: OpenOrdersView.ViewState) {
        this.state = state
        d()?.render(state)
        // A reload deferred during LoadingState fires on the first state that is not LoadingState;
        // the flag is cleared before refreshOrders so it fires only once.
        if (state != OpenOrdersView.ViewState.LoadingState && reloadPending) {
            reloadPending = false
            refreshOrders()
        }
    }
}
