/*
 * Keeps the order-history screen state, loads finished orders for the current currency pair, and
 * pushes each new state to the attached view. Loads run in coroutines that fetch on the IO
 * dispatcher and apply the result on Main. The history mapper turns order lists into view state,
 * merges filter events into it and appends further pages. Filter events from the shared bus are
 * merged into the state, and a pair filter can switch the pair and force a reload. onData must run
 * before any filter event, attach or load, because every path reads the lateinit pair.
 */
package com.evdatec.android.presentation.order_history.done

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.order_history.done.mapper.HistoryOrdersStateMapper
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterActionValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryRvItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import ru.zentano.android.domain.rx.emptyOnErrorStub
import ru.zentano.android.presentation.base.PresenterBase
import ru.zentano.android.view.injection.base.RxScheduler

class OrderHistoryPresenter @Inject constructor(
    private val pairsRepository: CurrencyPairsRepository,
    private val historyOrdersStateMapper: HistoryOrdersStateMapper,
    filterBus: PublishSubject<OrderHistoryFilter>,
    private val ordersAndDealsRepository: OrdersAndDealsRepository,
    @RxScheduler.Background private val backgroundScheduler: Scheduler,
    @RxScheduler.Main private val mainScheduler: Scheduler,

    ) : PresenterBase<OrderHistoryView>() {

    /**
     * Set once by onData and replaced only by switchCurrencyPair; reading it before onData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pair: CurrencyPairObject
    /**
     * Cached so a re-attached view gets the last state at once; Idle marks that a load is still
     * due.
     */
    private var state: OrderHistoryView.State = OrderHistoryView.State.Idle

    init {
        // The filter is merged into the state before any pair switch, so the header shows the new
        // filter before the reload finishes.
        compositeDisposable += filterBus.subscribeOn(backgroundScheduler).observeOn(mainScheduler).subscribeBy(
            onNext = {
                setState(historyOrdersStateMapper.mergeWithFilter(state, it, pair))
                if (it is OrderHistoryFilter.Pair) {
                    it.value?.let { pair ->
                        switchCurrencyPair(pair)
                    }
                }
            },
            onError = emptyOnErrorStub
        )
    }

    /**
     * The cached state is updated even with no view attached, so attachView can replay it later.
     */
    private fun setState(state: OrderHistoryView.State) {
        this.state = state
        view?.setState(state)
    }

    fun onData(pair: CurrencyPairObject) {
        // Only the first call takes effect, so a later onData never overrides a pair the user
        // picked through the filter.
        if (!::pair.isInitialized) {
            this.pair = pair
        }
    }

    override fun attachView(view: OrderHistoryView) {
        super.attachView(view)
        view.setState(state)
        // Does nothing unless the state is Idle, so returning to a screen that already has data
        // makes no new request.
        reloadOrderHistory()
    }

    override fun detachView(view: OrderHistoryView) {
        // Cancelling can stop a load mid-flight and leave it stuck on Loading; resetting to Idle
        // makes the next attach load again.
        viewModelScope.coroutineContext.cancelChildren()
        if (state == OrderHistoryView.State.Loading) state = OrderHistoryView.State.Idle
        super.detachView(view)
    }

    fun changeScreenType(screen: OrderHistoryScreenTab) {
        // Only Data carries a header, so in Idle, Loading or Error the tab change is dropped.
        val state = (state as? OrderHistoryView.State.Data) ?: return
        setState(state.copy(header = state.header.copy(screenType = screen)))
    }

    private fun reloadOrderHistory(force: Boolean = false) {
        // For example, after a failure the state is Error, so only a forced reload (a pair switch)
        // retries.
        if (state != OrderHistoryView.State.Idle && !force) return
        // Captured before Loading replaces it, so the intent and the mapper still see the previous
        // filters.
        val state = state
        val intent = (state as? OrderHistoryView.State.Data)?.getIntent()

        setState(OrderHistoryView.State.Loading)
        // Stops any older load or page request, so its late result cannot overwrite this one.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            val newItems = withContext(Dispatchers.IO) {
                try {
                    val orders = ordersAndDealsRepository.getUsersOrdersHistory(TradePair.fromString("${pair.baseCurrency}/${pair.quoteCurrency}"), tradeIntent = intent)
                    orders.filter { !it.state.isActive() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Null marks a failed fetch and is turned into the Error state below.
                    null
                }
            }.let {
                if (it == null) {
                    OrderHistoryView.State.Error
                } else {
                    historyOrdersStateMapper.mapToState(state, it, pair)
                }
            }
            withContext(Dispatchers.Main) {
                setState(newItems)
            }
        }
    }

    /**
     * Appends the next page after the orders already shown; it does nothing unless the state is
     * Data with at least one order item.
     */
    fun loadNextOrderHistory() = viewModelScope.launch {
        val state = (state as? OrderHistoryView.State.Data) ?: return@launch

        // The next page is requested starting from the timestamp of the last order item
        state.items.mapNotNull {
            (it as? OrderHistoryRvItem.OrderHistoryOrderItem)?.let {
                return@mapNotNull it.order
            }
        }.lastOrNull()
            ?.let { lastOrder ->
                val intent = state.getIntent()
                withContext(Dispatchers.IO) {
                    val newItems = try {
                        val orders = ordersAndDealsRepository.getUsersOrdersHistory(
                            TradePair.fromString(state.header.pair.value ?: ""),
                            lastOrder.createdTimestamp,
                            state.header.period.from?.let { Date(it) },
                            state.header.period.to?.let { Date(it) },
                            tradeIntent = intent
                        )
                        orders.filter { !it.state.isActive() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@withContext
                    }
                    withContext(Dispatchers.Main) {
                        val oldState = this@OrderHistoryPresenter.state
                        // Merges into the current state rather than the snapshot, because the
                        // state may have changed while the request ran.
                        val newState = historyOrdersStateMapper.mergeWithState(oldState, newItems, pair)

                        // An unchanged result, for example an empty page, skips the view update.
                        if (state == newState) return@withContext

                        setState(newState)
                    }
                }
            }

    }

    private fun OrderHistoryView.State.Data.getIntent(): OrderObject.TradeIntent? {
        // SELL_AND_BUY sends no intent, so both sides are returned; any other action uses the
        // first of its types.
        return if (header.action.value == OrderHistoryFilterActionValue.SELL_AND_BUY) null
        else {
            header.action.value.types.firstOrNull()
        }
    }

    private fun switchCurrencyPair(pairName: String) = viewModelScope.launch(Dispatchers.IO) {
        // Expects "BASE/QUOTE"; for example, "BTC/USDT" gives base BTC and quote USDT.
        val (base, quote) = pairName.split("/")
        if (base == pair.baseCurrency && quote == pair.quoteCurrency) return@launch
        // Uses only the first emission; no list, or a failed result, leaves the pair unchanged.
        val pairs = pairsRepository.getCurrencyPairsAndSubscribe().firstOrNull()?.getOrNull() ?: return@launch

        val newPair = pairs.firstOrNull { it.baseCurrency == base && it.quoteCurrency == quote } ?: return@launch
        withContext(Dispatchers.Main) {
            // Runs on Main, so the new pair is in place before the forced reload reads it; force
            // bypasses the Idle check.
            pair = newPair
            reloadOrderHistory(true)
        }
    }
}
