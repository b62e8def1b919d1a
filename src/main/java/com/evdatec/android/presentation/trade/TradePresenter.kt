/*
 * Drives a trading screen: it finds a trade pair, follows live currency-pair, balance and
 * open-order data for that pair, and turns user actions into state changes or order requests.
 * Every change goes through the state property, whose setter pushes the whole state to the
 * attached view, while the mapper builds each new state from the previous one. Attaching starts
 * loading, either from a pair already held in state or from one fetched through the interactor;
 * the pair stream then starts the accounting subscription that keeps open orders current.
 * Detaching cancels the scope's coroutines and the Rx subscriptions and resets state, so the next
 * attach loads afresh. Errors go to handleError, which re-runs wallet authorization on auth
 * failures and shows a message otherwise.
 */
package com.evdatec.android.presentation.trade

import androidx.lifecycle.viewModelScope

import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.trade.interactor.TradeInteractor
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.trade.mapper.TradeStateMapper
import com.evdatec.android.remote.base.mapper.HttpErrorMapper
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.KickNetworkServiceError.ErrorCode
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.markets.navigation.MarketsScreen
import com.evdatec.android.view.order_history.navigation.OrderHistoryScreen
import com.evdatec.android.view.trade.model.MarketInfoTabItem
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabItem
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.ui.model.TradeRvItem

import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler
import ru.terrakok.cicerone.Router

/**
 * The demo flag is read at call time, not cached, so a change on the shared flow affects the next
 * order, history or error handling right away.
 */
@Suppress("BooleanMethodIsAlwaysInverted")
class TradePresenter @Inject constructor(
    private val router: Router,
    private val errorMapper: HttpErrorMapper,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository,
    private val authInteractor: AuthInteractor,
    private val tradeInteractor: TradeInteractor,
    private val accountingRepository: AccountingRepository,
    private val ordersAndDealsRepository: OrdersAndDealsRepository,
    private val tradeStateMapper: TradeStateMapper,
    @RxScheduler.Background
    private val backgroundScheduler: Scheduler,
    @RxScheduler.Main
    private val mainScheduler: Scheduler,

    private val currencyPairsRepository: CurrencyPairsRepository,
    private val accountingUpdatesRepository: AccountingUpdatesRepository,

    @DemoBus
    private val _demoBus: MutableStateFlow<Boolean>
) : PresenterBase<TradeView>() {

    /**
     * Each assignment renders at once, so back-to-back assignments render every intermediate
     * state, and the last one wins.
     */
    private var state: TradeView.State = TradeView.State()
        set(value) {
            field = value
            view?.setState(field)
        }

    /**
     * Written on each pair emission in subscribeCurrencyPair and cleared on detach.
     */
    private var currentPair: TradePair? = null
    /**
     * Index passed to mapBookItems: 2 for depth, 1 for chart, 0 for any other tab.
     */
    private var selectedMarketInfoTab = 0
    /**
     * Kept so that later account updates are mapped with the tab the user is on, not the default.
     */
    private var selectedTradeOrderTab: TradeOrderTabItem = TradeOrderTabItem.LIMIT

    override fun attachView(view: TradeView) {
        // A second attach while a view is present is ignored, so loading is not started twice.
        if (this.view != null) return
        super.attachView(view)

        view.setState(state)
        checkStateAndGetData()
    }

    override fun detachView(view: TradeView) {
        if (this.view == null) return
        super.detachView(view)
        // Stops the pair, accounting and auth-retry coroutines so they no longer write state for a
        // view that is gone.
        viewModelScope.coroutineContext.cancelChildren()
        compositeDisposable.clear()

        currentPair = null
        state = TradeView.State()
    }

    /**
     * Posts 1 minus the larger of the taker and maker fees to the callback. For example, taker
     * 0.002 and maker 0.001 give 0.998; equal fees take the maker branch.
     */
    fun getRate(rate: (BigDecimal) -> Unit) = viewModelScope.launch(Dispatchers.IO) {

        val value = try {
            val response = accountingRepository.getClientTariff()
            val taker = response.taker
            val maker = response.maker

            when {
                taker > maker -> BigDecimal.valueOf(1) - taker
                else -> BigDecimal.valueOf(1) - maker
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a failed tariff request, reports zero instead of leaving the
            // callback uncalled.
            BigDecimal.ZERO
        }

        // The callback runs on the main thread because callers may touch UI.
        withContext(Dispatchers.Main) {
            rate(value)
        }
    }

    private fun checkStateAndGetData() {
        // A pair kept in state skips the interactor lookup and resubscribes directly.
        if (state.tradePair != null) {
            state.tradePair?.let { subscribeCurrencyPair(it) }
        } else {
            getTradePair()
        }
    }

    private fun getTradePair() {
        // A request already in flight is not doubled.
        if (state.innerState is TradeView.DataState.Loading) return
        // Existing data stays on screen during a refresh; the loading state only replaces an empty
        // or error state.
        if (state.innerState !is TradeView.DataState.Data) {
            state = TradeView.State(
                innerState = TradeView.DataState.Loading
            )
        }

        compositeDisposable += tradeInteractor.getTradePair()
            .subscribeOn(backgroundScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                    if (state.innerState is TradeView.DataState.Loading) state = TradeView.State()
                },
                onSuccess = { tradePair -> subscribeCurrencyPair(tradePair) }
            )

    }

    private fun subscribeCurrencyPair(tradePair: TradePair) {
        viewModelScope.launch {
            // Failed emissions are dropped, and firstOrNull stops collecting at the first emission
            // that contains a pair with the same base and quote currencies.
            val pair =
                currencyPairsRepository.getCurrencyPairsAndSubscribe()
                    .mapNotNull {
                        currentPair = tradePair
                        it.getOrNull()
                    }
                    .mapNotNull { pairs ->
                        pairs
                            .find { newPair -> "${newPair.baseCurrency} ${newPair.quoteCurrency}" == "${tradePair.baseCurrency} ${tradePair.quoteCurrency}" }
                    }
                    .firstOrNull()

            // If the stream ends without a match, a fresh coroutine repeats the whole lookup.
            if (pair == null) {
                subscribeCurrencyPair(tradePair)
            } else if (state.pair == null || state.pair != pair) {
                subscribeAccounting(tradePair)
                state = tradeStateMapper.mapBookItems(state, pair, selectedMarketInfoTab)
                // The book is mapped before the pair is stored, and each of the two assignments
                // renders.
                state = state.copy(pair)
            }
        }
    }

    private fun subscribeAccounting(tradePair: TradePair): Job =
        viewModelScope.launch {
            try {
                // A failed balance request leaves both accounts null rather than aborting; a
                // failure in getCurrencies does fall through to the outer catch.
                val balances = try {
                    accountingRepository.getBalance()
                } catch (ignore: Exception) {
                    null
                }

                val currencies = accountingRepository.getCurrencies()

                val quoteCurrency = tradePair.quoteCurrency
                val baseCurrency = tradePair.baseCurrency

                val quoteAccount = balances?.firstOrNull { it.code == quoteCurrency }
                val baseAccount = balances?.firstOrNull { it.code == baseCurrency }

                // Mutable because the update stream below keeps replacing it with the merged list.
                var orders = try {
                    ordersAndDealsRepository.getUsersOpenOrders(tradePair)
                } catch (ignore: Exception) {
                    emptyList()
                }

                // The base currency's extra value goes into state before the trade mapping.
                val extra = currencies.firstOrNull { it.code == baseCurrency }?.extra

                state = state.copy(extra = extra)
                state = tradeStateMapper.mapToTradeState(
                    state,
                    quoteAccount,
                    baseAccount,
                    orders,
                    selectedTradeOrderTab
                )

                // keeps the open orders of the pair in sync with account updates
                launch(Dispatchers.IO) {
                    accountingUpdatesRepository.getAccountingAndSubscribe()
                        .mapNotNull { it.getOrNull()?.orders?.filter { order -> order.pair == tradePair } }
                        .onEach { updatedOrders ->
                            orders = (updatedOrders + orders).distinctBy { it.id }.filter { it.state.isActive() }
                            // The state setter touches the view, so mapping is done on the main
                            // thread.
                            withContext(Dispatchers.Main) {
                                state = tradeStateMapper.mapToTradeState(
                                    state,
                                    quoteAccount,
                                    baseAccount,
                                    orders,
                                    selectedTradeOrderTab
                                )
                            }
                        }
                        .collect()
                }
            } catch (throwable: Throwable) {
                // In demo mode the failure is swallowed without a message or re-auth.
                if (_demoBus.value.not()) {
                    handleError(throwable, tradePair)
                }
            }
        }

    private fun openAuth() {
        // Replaces the back stack, so the user cannot return to trading without signing in again.
        router.newRootScreen(StartScreen)
    }

    internal fun authWallet(tradePair: TradePair) {
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            // Any failure to obtain the id other than cancellation starts a fresh attempt three
            // seconds later. The current coroutine then stops.
            val sessionId =
                try {
                    renviDorRepository.setUserAgent(userAgent)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelChildren on detach ends the retry loop instead of
                    // being treated as a failure.
                    throw e
                } catch (e: Exception) {
                    delay(3000)
                    authWallet(tradePair)
                    return@launch
                }

            // On success the pair lookup restarts with the new session; on refusal the user is
            // sent to the start screen.
            if (authInteractor.authWallet(sessionId)) {
                subscribeCurrencyPair(tradePair)
            } else {
                openAuth()
            }
        }
    }

    fun openChoosePair() {
        router.navigateTo(MarketsScreen(false))
    }

    fun openOrderDetails(item: TradeRvItem.OrderItem) {
    }

    fun openOrderHistory() {
        // Does nothing until a pair has loaded.
        state.pair?.let {
            if (_demoBus.value) {
                view?.showDemoDialog()
            } else {
                router.navigateTo(OrderHistoryScreen(it))
            }
        }
    }

    fun onMarketInfoTabChanged(tabItem: MarketInfoTabItem) {
        selectedMarketInfoTab = when (tabItem) {
            MarketInfoTabItem.DEPTH -> 2
            MarketInfoTabItem.CHART -> 1
            else -> 0
        }
        // Only the chart part of state is remapped; the index above is used when the book is next
        // mapped.
        state = tradeStateMapper.mapToChartStateOnTabChanged(state, tabItem)
    }

    fun onNewOrderTabChanged(tabItem: TradeOrderTabItem) {
        selectedTradeOrderTab = tabItem
        state = tradeStateMapper.mapToTradeStateOnTabChanged(state, tabItem)
    }

    fun handleAction(action: NewOrderAction) {
        // Only order creation goes to the network; every other action is a pure state mapping.
        if (action is NewOrderAction.CreateOrder) {
            createOrder()
        } else {
            state = tradeStateMapper.mapAction(state, action)
        }
    }

    fun bookItemClicked(isSell: Boolean, price: BigDecimal, amount: BigDecimal) {
        state = tradeStateMapper.mapToBookItemClicked(state, isSell, price, amount)
    }

    private inline fun <reified T : TradeRvItem> getTradeRvItem(state: TradeView.DataState.Data?): T? {
        // Returns the first list item of type T, or null when state is null or no item has that
        // type.
        return state?.data?.filterIsInstance<T>()?.firstOrNull()
    }

    private fun createOrder() = viewModelScope.launch {
        if (_demoBus.value) {
            view?.showDemoDialog()
            return@launch
        }

        // Nothing is sent unless data is loaded and a trade order item exists; in that case the
        // in-progress flag is never raised.
        val data = state.innerState as? TradeView.DataState.Data ?: return@launch
        val tradeOrder = getTradeRvItem<TradeRvItem.TradeOrder>(data) ?: return@launch
        // The in-progress flag is raised before sending. It is lowered again once sending ends.
        state = tradeStateMapper.mapStateAndTriggerNewOrderAction(state, true)
        // The selected tab decides the order type and which mapper builds the request fields.
        val currentState = tradeOrder.currentTab

        // balance item codes take precedence over the pair's own currencies
        val baseCurrency = currentState.data.baseBalanceItem?.code
            ?: currentState.data.pair.baseCurrency

        val quoteCurrency = currentState.data.quoteBalanceItem?.code
            ?: currentState.data.pair.quoteCurrency
        // Built only for the stop requests and error handling below.
        val tradePair = TradePair(quoteCurrency, baseCurrency)

        try {
            // Limit and market orders go through createTradeOrder; the three stop kinds go through
            // createStopOrder with take-profit and stop-loss fields. An unknown tab yields false.
            val sent = when (currentState) {
                is TradeOrderTabState.Limit -> {
                    val fields = tradeStateMapper.mapToLimitOrder(state)
                    // A null mapping sends nothing and skips the success state below.
                    fields?.let {
                        accountingRepository.createTradeOrder(it.sendingTradeFields)
                    }
                    fields != null
                }
                is TradeOrderTabState.Market -> {
                    val fields = tradeStateMapper.mapToMarketOrder(state)
                    fields?.let {
                        accountingRepository.createTradeOrder(it.sendingTradeFields)
                    }
                    fields != null
                }
                is TradeOrderTabState.Stop -> {
                    val fields = tradeStateMapper.mapToStopOrder(state)
                    fields?.let {
                        accountingRepository.createStopOrder(
                            it.sendingTradeFields,
                            tradePair,
                            it.sendingTakeProfitFields,
                            it.sendingStopLossFields,
                        )
                    }
                    fields != null
                }
                is TradeOrderTabState.TrailingStop -> {
                    val fields = tradeStateMapper.mapToTrailingStopOrder(state)
                    fields?.let {
                        accountingRepository.createStopOrder(
                            it.sendingTradeFields,
                            tradePair,
                            it.sendingTakeProfitFields,
                            it.sendingStopLossFields,
                        )
                    }
                    fields != null
                }
                is TradeOrderTabState.DoubleStop -> {
                    val fields = tradeStateMapper.mapToDoubleStopOrder(state)
                    fields?.let {
                        accountingRepository.createStopOrder(
                            it.sendingTradeFields,
                            tradePair,
                            it.sendingTakeProfitFields,
                            it.sendingStopLossFields,
                        )
                    }
                    fields != null
                }
                else -> false
            }
            // Lowered before the early return, so a null mapping still leaves the flag down.
            state = tradeStateMapper.mapStateAndTriggerNewOrderAction(state, false)
            if (!sent) return@launch
            // A 200 ms pause separates the flag update from the success state.
            delay(200)
            state = tradeStateMapper.mapStateForSuccessOrderCreation(state)
        } catch (throwable: KickNetworkServiceError) {
            // Both catch branches lower the flag before reporting, so the form is usable again
            // after a failure.
            state = tradeStateMapper.mapStateAndTriggerNewOrderAction(state, false)
            handleError(throwable, tradePair)
        } catch (throwable: Exception) {
            state = tradeStateMapper.mapStateAndTriggerNewOrderAction(state, false)
            handleError(throwable, tradePair)
        }
    }

    fun cancelOrder(order: OrderObject): Job = viewModelScope.launch {
        // Ignored while the screen is loading.
        if (state.innerState is TradeView.DataState.Loading) return@launch
        state = tradeStateMapper.mapStateAndTriggerNewOrderAction(state, true)

        try {
            accountingRepository.cancelOrder(orderId = order.id)
        } catch (throwable: KickNetworkServiceError) {
            when (throwable.code) {
                // An expired or invalid session re-runs wallet authorization for the pair held in
                // state, if any, instead of showing a message.
                ErrorCode.ER_AUTHENTICATION_ERROR,
                ErrorCode.ER_ACCESS_TOKEN_EXPIRED,
                -> {
                    state.tradePair?.let { authWallet(it) }
                }

                else -> handleError(throwable, order.pair)
            }
        } catch (throwable: Exception) {
            handleError(throwable, order.pair)
        }
        // Runs after either catch too, so the flag drops whatever the cancel request's outcome.
        state = tradeStateMapper.mapStateAndTriggerNewOrderAction(state, false)
    }

    internal fun handleError(throwable: Throwable?, tradePair: TradePair) {
        throwable?.printStackTrace()
        // Auth failures start the retrying authorization; other service errors show their reason
        // text.
        if (throwable is KickNetworkServiceError && throwable.isAuthError) {
            authWallet(tradePair)
        } else if (throwable is KickNetworkServiceError) {
            view?.showMessage(throwable.reason)
        } else {
            // HTTP errors show the first detail from the mapper; any other throwable passes null
            // to showMessage.
            view?.showMessage((throwable as? HttpException)?.let {
                errorMapper.mapHttpErrors(it).firstOrNull()?.detail
            })
        }
    }
}
