/*
 * Drives the open-orders screen by keeping one OpenOrdersView.State and pushing every change to
 * the attached view through setState, moving between Idle, Loading, Data and Error. Attaching the
 * view starts a load that waits for the current trade pair to appear in the currency-pair stream,
 * then fetches open orders and order history and maps them into Data. Filters from the filter bus
 * are merged into the state, and a pair filter can switch the pair and reload. Loads and cancels
 * use the Loading state as a lock, and a pair switch made during Loading is replayed once Loading
 * ends. Failures go to handleError, which re-authenticates on auth errors and shows Error.
 */
package com.evdatec.android.presentation.order_history.open

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.order_history.done.mapper.Orders
import com.evdatec.android.presentation.order_history.open.mapper.OpenOrdersStateMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.order_filter.ui.navigation.OrderHistoryFilterScreen
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

class OpenOrdersPresenter @Inject constructor(
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    filterBus: PublishSubject<OrderHistoryFilter>,
    internal val accountingRepository: AccountingRepository,
    private val openOrdersStateMapper: OpenOrdersStateMapper,
    private val ordersAndDealsRepository: OrdersAndDealsRepository,
    private val currencyPairsRepository: CurrencyPairsRepository,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler
) : PresenterBase<OpenOrdersView>() {

    /**
     * Assigned only in setState, which also forwards it to the view when one is attached.
     */
    private var state: OpenOrdersView.State = OpenOrdersView.State.Idle

    /**
     * Must be set through onData before the first load, since observeOpenOrders reads it; an unset
     * value throws inside the load's try and ends in the Error state.
     */
    internal lateinit var pair: TradePair
    /**
     * Tab chosen by the user; null means the default ORDER_HISTORY tab is used when a fresh Data
     * state is built.
     */
    private var selectedScreen: OrderHistoryScreenTab? = null
    /**
     * Null until the first filter event; its contents go into a freshly built Data state.
     */
    private var filters: List<OrderHistoryFilter>? = null
    /**
     * Set when the pair changes during Loading, because observeOpenOrders ignores calls while
     * Loading; setState clears it and reloads once a non-Loading state arrives.
     */
    private var reloadPending = false

    init {
        // Filter events are observed on mainScheduler, where the state merge and any pair switch
        // then run.
        compositeDisposable += filterBus
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(onError = emptyOnErrorStub, onNext = { newFilter ->
                setState(openOrdersStateMapper.mergeWithNewFilter(state, newFilter))
                // Keep a single filter per filter type, replacing the previous one
                filters = filters.orEmpty().filter { it::class != newFilter::class } + newFilter
                if (newFilter is OrderHistoryFilter.Pair) {
                    // Only a Pair filter with a non-null value can change the pair, and the state
                    // already holds the merged filter before the switch starts a reload.
                    newFilter.value?.let { switchCurrencyPair(it) }
                }
            })
    }

    /**
     * Every state change goes through here. The pending flag is cleared before reloading so that
     * the reload's own later states do not start it again.
     */
    internal fun setState(value: OpenOrdersView.State) {
        state = value
        view?.setState(state)
        if (value !is OpenOrdersView.State.Loading && reloadPending) {
            reloadPending = false
            observeOpenOrders()
        }
    }

    /**
     * Takes the pair from the first CurrencyPairObject only; later calls leave an already set pair
     * unchanged, so later pair changes come through the pair filter.
     */
    fun onData(pair: CurrencyPairObject) {
        if (!::pair.isInitialized) {
            this.pair = TradePair(pair.quoteCurrency, pair.baseCurrency)
        }
    }

    /**
     * Shows the current state at once, then starts a load, which is skipped if the state is still
     * Loading.
     */
    override fun attachView(view: OpenOrdersView) {
        super.attachView(view)
        view.setState(state)
        observeOpenOrders()
    }

    override fun detachView(view: OpenOrdersView) {
        // Stops any running load or cancel; cancelChildren leaves the scope active so the next
        // attach can launch again.
        viewModelScope.coroutineContext.cancelChildren()
        super.detachView(view)
    }

    /**
     * Runs only when nothing holds Loading, otherwise the call is dropped. The state from before
     * Loading is kept so the mapper removes the order from the previous contents; on failure
     * handleError sets Error instead.
     */
    fun cancelOrder(orderId: Long): Job =
        viewModelScope.launch {
            if (state is OpenOrdersView.State.Loading) return@launch
            val oldState = state
            setState(OpenOrdersView.State.Loading)
            try {
                accountingRepository.cancelOrder(orderId)
                setState(openOrdersStateMapper.mergeWithCanceledOrder(orderId, oldState))
            } catch (e: Exception) {
                handleError(e)
            }
        }

    /**
     * Same flow as the id overload, but hands the whole OrderObject to the mapper.
     */
    fun cancelOrder(order: OrderObject): Job {
        return viewModelScope.launch {
            if (state is OpenOrdersView.State.Loading) return@launch
            val oldState = state
            setState(OpenOrdersView.State.Loading)
            try {
                accountingRepository.cancelOrder(order.id)
                setState(openOrdersStateMapper.mergeWithCanceledOrder(order, oldState))
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Cancels all orders in parallel, each result wrapped so one failure does not stop the others.
     * Example: three orders where one fails give two ids merged into the old state, then one
     * handleError call, which leaves the screen in Error.
     */
    fun cancelOrders(orders: List<OrderObject>): Job =
        viewModelScope.launch {
            if (state is OpenOrdersView.State.Loading) return@launch
            val orderIds = orders.map { it.id }
            val oldState = state
            setState(OpenOrdersView.State.Loading)
            val results = try {
                orders.map {
                async {
                    try {
                        accountingRepository.cancelOrder(it.id)
                        Result.success(it.id)
                    } catch (e: Exception) {
                        Result.failure<Long>(e)
                    }
                }
            }.awaitAll()
            } catch (e: CancellationException) {
                setState(oldState)
                throw e
            }
            val errors = results.filter { it.isFailure }.mapNotNull { it.exceptionOrNull() }
            val resultIds = results.filter { it.isSuccess }.mapNotNull { it.getOrNull() }
            // Only the ids that were cancelled successfully are removed from the old state.
            setState(openOrdersStateMapper.mergeWithCanceledOrders(resultIds.toSet(), oldState))
            errors.forEach { handleError(it) }
        }

    /**
     * Loads the current pair's orders. Only a previous Data state is kept as the mapping base;
     * otherwise a new Data state is built with the selected tab, a base/quote pair label and the
     * current filters. The state stays Loading while the pair stream is awaited, which also blocks
     * cancels.
     */
    private fun observeOpenOrders(): Job =
        viewModelScope.launch {
            if (state is OpenOrdersView.State.Loading) return@launch

            val oldState = (state as? OpenOrdersView.State.Data)

            setState(OpenOrdersView.State.Loading)

            try {
                val currencyPairsObservable = currencyPairsRepository.getCurrencyPairsAndSubscribe()
                // This waits for the first emission that contains the current pair. If the flow
                // ends without one, the previous Data state or Idle is restored.
                val currencyPair = currencyPairsObservable
                    .mapNotNull { it.getOrNull() }
                    .filter { it.any { it.quoteCurrency == pair.quoteCurrency && it.baseCurrency == pair.baseCurrency } }
                    .firstOrNull() ?: run {
                        setState(oldState ?: OpenOrdersView.State.Idle)
                        return@launch
                    }

                // Picks the matching pair entry out of that emission; it is passed to the mapper
                // together with the orders.
                val pairKick = currencyPair.firstOrNull { it.quoteCurrency == pair.quoteCurrency && it.baseCurrency == pair.baseCurrency } ?: run {
                    setState(oldState ?: OpenOrdersView.State.Idle)
                    return@launch
                }
                // Open orders and history are fetched one after the other for the same pair.
                val openOrders = ordersAndDealsRepository.getUsersOpenOrders(pair)
                val ordersHistory = ordersAndDealsRepository.getUsersOrdersHistory(pair)
                val orders = Orders(openOrders, ordersHistory)
                val state = openOrdersStateMapper.mapToState(
                    oldState ?: OpenOrdersView.State.Data(
                        OrderHistoryHeader(
                            selectedScreen ?: OrderHistoryScreenTab.ORDER_HISTORY,
                            pair = OrderHistoryFilter.Pair("${pair.baseCurrency}/${pair.quoteCurrency}")
                        ),
                        emptyList(),
                        orders,
                        pairKick,
                        filters.orEmpty()
                    ),
                    orders,
                    pairKick
                )
                // The mapped result is applied on the main dispatcher.
                withContext(Dispatchers.Main) {
                    setState(state)
                }
            } catch (e: Throwable) {
                // Any failure, from the pair stream or either fetch, goes to handleError.
                handleError(e)
            }
        }

    /**
     * Expects the base/quote form used for the header label, so "BTC/USD" gives base BTC and quote
     * USD; a name equal to the current pair does nothing.
     */
    private fun switchCurrencyPair(pairName: String) {
        val pair = pairName.split("/")
        val baseCurrency = pair[0]
        val quote = pair[1]
        if (baseCurrency == this.pair.baseCurrency && quote == this.pair.quoteCurrency) {
            return
        }
        this.pair = TradePair(quote, baseCurrency)
        // A switch during a load or cancel is reloaded once that state ends.
        reloadPending = state is OpenOrdersView.State.Loading
        observeOpenOrders()
    }

    /**
     * Re-authenticates with a session id from setUserAgent, then reloads on success or sends the
     * user to the start screen.
     */
    private fun authWallet(function: () -> Unit = {}): Job =
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            // -1 is passed on when the user agent could not be set
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: Exception) {
                -1L
            }
            val isAuthSuccess = authInteractor.authWallet(sessionId)
            if (!isAuthSuccess) {
                openAuth()
            } else {
                observeOpenOrders()
            }
        }

    private fun openAuth() {
        // newRootScreen replaces the whole navigation chain with StartScreen.
        router.newRootScreen(StartScreen)
    }

    fun openFilter(filter: OrderHistoryFilter) {
        router.navigateTo(OrderHistoryFilterScreen(filter))
    }

    /**
     * The tab is stored so a freshly built Data state uses it; a current Data state has its header
     * updated right away, and other states are left as they are.
     */
    fun changeScreenType(screen: OrderHistoryScreenTab) {
        selectedScreen = screen
        (state as? OpenOrdersView.State.Data)?.let {
            setState(it.copy(header = it.header.copy(screenType = screen)))
        }
    }

    /**
     * Auth errors start re-authentication and others are printed; either way the state becomes
     * Error, which also runs a reload that was pending.
     */
    fun handleError(t: Throwable) {
        if (t is KickNetworkServiceError && t.isAuthError) {
            authWallet()
        } else {
            t.printStackTrace()
        }
        setState(OpenOrdersView.State.Error)
    }

    fun openOrderDetails(item: TradeRvItem.OrderItem) {
    }

}
