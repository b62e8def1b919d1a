/*
 * Keeps the order history screen's state for the selected currency pair: loads finished orders,
 * applies filters to them and pages in older orders. Filter events from the stream rebuild the
 * header and the date-grouped items from the orders already loaded, with no new fetch. A pair
 * filter also loads a new `request` pair in the background. `reloadOrderHistory` and
 * `loadNextOrderHistory` fetch on IO and publish results on Main. Every change of state goes
 * through `updateState`, which stores the state and renders it.
 */
package app.orderhistory

import androidx.lifecycle.viewModelScope
import app.currency3.CurrencyPair
import app.currencypairs.CurrencyPairsRepository
import app.auth.filter.ChangeFilter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.singletons.OrderDateGrouper
import model.TradingPair
import app.orderfilter2.FilterItem
import app.orderfilter2.OrderHistoryHeader
import app.orderfilter2.OrderHistoryItem
import app.orderfilter2.OrderSide
import app.orderfilter2.ScreenType
import app.orders2.OrdersRepository
import app.trading.OrderObject

class OrderHistoryPresenter(
    val repository: CurrencyPairsRepository,
    val mapper: OrderDateGrouper,
    stream: io.reactivex.subjects.PublishSubject<FilterItem>,
    val interactor: OrdersRepository,
    subscribeScheduler: Scheduler,
    observeScheduler: Scheduler
) : aa0.c_2<OrderHistoryView>(null) {

    /**
     * Pair used to group items and to build the default pair filter; it must be set before a
     * reload or any filter event reads it.
     */
    lateinit var request: CurrencyPair

    /**
     * Empty means nothing is loaded yet; `reloadOrderHistory(false)` only fetches from this state.
     */
    var state: OrderHistoryView.ViewState = OrderHistoryView.ViewState.Empty

    init {
        d.add(
            stream.subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeBy(
                onError = z90.a_2.b,
                onNext = { filter ->
                    var newState = state
                    val pair = request
                    val data = newState as? OrderHistoryView.ViewState.Data
                    if (data != null) {
                        // A new filter replaces the previous filter of the same kind
                        val otherFilters = data.filters.filter { it.javaClass != filter.javaClass }
                        // The new filter goes first and replaces any filter of the same class. For
                        // example, [PairFilter("A/B"), X] with a new PairFilter("C/D") becomes
                        // [PairFilter("C/D"), X].
                        val filters = listOf(filter) + otherFilters
                        // The cached orders are filtered again, so a filter change needs no
                        // network call; in any state other than Data, the state is re-rendered
                        // unchanged.
                        newState = data.copy(
                            header = ChangeFilter.applyChanges(data.header, filters),
                            items = mapper.groupByDate(ChangeFilter.filterMatching(data.orders, filters), pair),
                            filters = filters
                        )
                    }
                    updateState(newState)
                    val pairFilter = filter as? FilterItem.PairFilter
                    if (pairFilter != null) {
                        val pairName = pairFilter.value
                        if (pairName != null) {
                            // The new pair is loaded on IO; if loading fails, the old `request`
                            // stays.
                            viewModelScope.launch(Dispatchers.IO) {
                                try {
                                    request = repository.getCurrencyPair(pairName)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            )
        )
    }

    override fun b(view: OrderHistoryView) {
        super.b(view)
        // The current state is rendered first, so a returning view shows the cached data at once;
        // the reload below does nothing unless the state is Empty.
        view.render(state)
        reloadOrderHistory(false)
    }

    override fun e(view: OrderHistoryView) {
        // Stops any running load or paging, so a late result cannot write state.
        viewModelScope.coroutineContext.cancelChildren()
        // A load cancelled above would leave Loading for good; resetting it to Empty lets the next
        // `reloadOrderHistory(false)` start again.
        if (state == OrderHistoryView.ViewState.Loading) state = OrderHistoryView.ViewState.Empty
        super.e(view)
    }

    /**
     * Returns the first type of the selected side, or null when both sides are selected or no data
     * is loaded, so the fetch is not limited by type.
     */
    fun getCurrentType(): OrderObject.TradeIntent? {
        val data = state as? OrderHistoryView.ViewState.Data ?: return null
        val side = data.header.sideFilter.side
        return if (side != OrderSide.SELL_AND_BUY) side.types.first() else null
    }

    fun reloadOrderHistory(force: Boolean) {
        if (state != OrderHistoryView.ViewState.Empty && !force) {
            return
        }
        // Both are read before the switch to Loading, because afterwards the state is no longer
        // Data and `getCurrentType` would return null.
        val previousState = state
        val currentType = getCurrentType()
        updateState(OrderHistoryView.ViewState.Loading)
        // Cancels earlier loads and paging, so only the newest reload can publish its result.
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            val orders = withContext(Dispatchers.IO) {
                try {
                    val pairName: String? = "${request.base}/${request.quote}"
                    val tradingPair = if (pairName == null) {
                        TradingPair()
                    } else {
                        // The pair name has the form "BASE/QUOTE"
                        val parts = pairName.split("/")
                        val base = parts.firstOrNull()
                        if (base == null) {
                            TradingPair()
                        } else {
                            val quote = parts.lastOrNull()
                            if (quote == null) TradingPair() else TradingPair(quote, base)
                        }
                    }
                    // Only orders that are no longer active are kept for the history.
                    interactor.getOrders(tradingPair, type = currentType)
                        .filter { !it.status.isActive() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // A failed fetch yields null, which becomes the Error state.
            val newState = if (orders == null) {
                OrderHistoryView.ViewState.Error
            } else {
                val pair = request
                val data = previousState as? OrderHistoryView.ViewState.Data
                // Filters from the earlier data are applied to its header again, so a reload keeps
                // the user's selections.
                var header = if (data != null) ChangeFilter.applyChanges(data.header, data.filters) else null
                if (header == null) {
                    // With no earlier data, a fresh header is built around the current pair, shown
                    // as "BASE/QUOTE".
                    val pairFilter = FilterItem.PairFilter("${pair.base}/${pair.quote}")
                    header = OrderHistoryHeader(
                        screenType = data?.header?.screenType ?: ScreenType.ORDER_HISTORY,
                        pairFilter = pairFilter
                    )
                }
                // The earlier filters are applied to the newly fetched orders, or none when there
                // was no data.
                val items = mapper.groupByDate(ChangeFilter.filterMatching(orders, data?.filters ?: emptyList()), pair)
                OrderHistoryView.ViewState.Data(header, items, orders, data?.filters ?: emptyList())
            }
            // The state is published on Main, where rendering happens.
            withContext(Dispatchers.Main) {
                updateState(newState)
            }
        }
    }

    fun loadNextOrderHistory() {
        viewModelScope.launch {
            // Paging only runs once data has loaded.
            val data = state as? OrderHistoryView.ViewState.Data ?: return@launch
            // The createdAt of the last order item is the paging cursor for the next page.
            val orderItem = data.items.lastOrNull { (it as? OrderHistoryItem.OrderItem)?.order != null }
            // Without an order item there is no cursor, so no page is requested.
            val lastOrder = (orderItem as? OrderHistoryItem.OrderItem)?.order ?: return@launch
            val currentType = getCurrentType()
            withContext(Dispatchers.IO) {
                val orders = try {
                    val header = data.header
                    val pairName = header.pairFilter.value
                    val parts = (pairName ?: "").split("/")
                    val base = parts.firstOrNull()
                    val tradingPair = if (base == null) {
                        TradingPair()
                    } else {
                        val quote = parts.lastOrNull()
                        if (quote == null) TradingPair() else TradingPair(quote, base)
                    }
                    // Filter bounds are turned into `Date` values through `toLong`, read as epoch
                    // milliseconds by `java.util.Date(long)`.
                    val from = header.dateFilter.from?.let { Date(it.toLong()) }
                    val to = header.dateFilter.to?.let { Date(it.toLong()) }
                    // The last order's `createdAt` is passed as the cursor, together with the
                    // pair, dates and side type from the header.
                    interactor.getOrders(tradingPair, lastOrder.createdAt, from, to, type = currentType)
                        .filter { !it.status.isActive() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed page leaves the state unchanged and renders nothing.
                    return@withContext
                }
                withContext(Dispatchers.Main) {
                    // State is re-read after the fetch, so filters changed meanwhile are kept. The
                    // fetched page is placed after the existing orders.
                    var newState = state
                    val pair = request
                    val current = newState as? OrderHistoryView.ViewState.Data
                    if (current != null) {
                        // The new page comes after the loaded orders, and the whole list is
                        // filtered and grouped again.
                        val allOrders = current.orders + orders
                        newState = current.copy(
                            items = mapper.groupByDate(ChangeFilter.filterMatching(allOrders, current.filters), pair),
                            orders = allOrders
                        )
                    }
                    // When the state equals the data this paging started from, the render is
                    // skipped.
                    if (data == newState) {
                        return@withContext
                    }
                    updateState(newState)
                }
            }
        }
    }

    /**
     * Sole place where the state is set and rendered; callers on background threads switch to Main
     * first.
     */
    fun updateState(newState: OrderHistoryView.ViewState) {
        state = newState
        d()?.render(newState)
    }
}
