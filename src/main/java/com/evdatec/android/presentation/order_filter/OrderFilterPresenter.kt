/*
 * Presents the choice list for one order-history filter and publishes the user's pick back to the
 * history screen. onData stores the filter and either builds a selector list from the matching
 * enum values or starts a currency-pair subscription. Every assignment to state is pushed to the
 * attached view. Picks are sent on filterBus and then the router exits. If the pair stream reports
 * an authentication or expired-token error, the presenter re-authorizes and either reloads the
 * pairs or resets navigation to the start screen.
 */
package com.evdatec.android.presentation.order_filter

import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.auth.interactor.AuthInteractor
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.base.extension.minusDay
import com.evdatec.android.view.base.extension.minusMonth
import com.evdatec.android.view.base.extension.minusYear
import com.evdatec.android.view.base.extension.resetTime
import com.evdatec.android.view.base.extension.today
import com.evdatec.android.view.order_filter.ui.model.OrderFilterPairRvItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterActionValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterSortTypeValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterTypeValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryPeriodValue
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class OrderFilterPresenter @Inject constructor(
    private val router: Router,
    private val currencyPairsRepository: CurrencyPairsRepository,
    private val authInteractor: AuthInteractor,
    private val filterBus: PublishSubject<OrderHistoryFilter>,
    private val config: Config,
    private val renviDorRepository: RenviDorRepository
) : PresenterBase<OrderFilterView>() {
    /**
     * The setter is the single path to the view; while no view is attached the value is only
     * stored, and attachView sends it later.
     */
    private var state: OrderFilterView.State = OrderFilterView.State.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    /**
     * Must be set by onData before attachView, onSelect or onSelectPair run; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var filter: OrderHistoryFilter

    /**
     * Kept so a new load can cancel the previous pair subscription instead of running two
     * collectors.
     */
    private var pairsJob: Job? = null

    /**
     * For enum-backed filters the full value list serves as both items and filteredItems, so the
     * view starts unfiltered.
     */
    fun onData(filter: OrderHistoryFilter) {
        this.filter = filter
        when (filter) {
            is OrderHistoryFilter.Pair -> {
                getPairs()
            }
            is OrderHistoryFilter.OrderType -> {
                val selected = OrderHistoryFilterTypeValue.values()
                    .map { TransactionFilterRvItem.Selector(it.title, it) }
                // indexOf gives -1 when filter.value matches no entry, for example when it is
                // null, so no row is marked.
                val selectedIndex = OrderHistoryFilterTypeValue.values().indexOf(filter.value)
                state = OrderFilterView.State.Data(selected, selected, selectedIndex)
            }
            is OrderHistoryFilter.Action -> {
                val selected = OrderHistoryFilterActionValue.values()
                    .map { TransactionFilterRvItem.Selector(it.title, it) }
                val selectedIndex = OrderHistoryFilterActionValue.values().indexOf(filter.value)
                state = OrderFilterView.State.Data(selected, selected, selectedIndex)
            }
            is OrderHistoryFilter.OrderSortType -> {
                val selected = OrderHistoryFilterSortTypeValue.values()
                    .map { TransactionFilterRvItem.Selector(it.title, it, sortOrder = filter.order) }
                val selectedIndex = OrderHistoryFilterSortTypeValue.values().indexOf(filter.value)
                state = OrderFilterView.State.Data(selected, selected, selectedIndex)
            }

            is OrderHistoryFilter.Period -> {
                val selected = OrderHistoryPeriodValue.values()
                    .map { TransactionFilterRvItem.Selector(it.title, it) }
                val selectedIndex = OrderHistoryPeriodValue.values().indexOf(filter.value)

                state = OrderFilterView.State.Data(selected, selected, selectedIndex)
            }

            else -> {
                // Any other filter kind gets an empty list with no selection.
                state = OrderFilterView.State.Data(emptyList(), emptyList(), -1)
            }
        }
    }

    override fun attachView(view: OrderFilterView) {
        super.attachView(view)

        view.setState(state)
        // For pair filters the subscription is started again on each attach; getPairs ignores the
        // call while the state is still Loading.
        if (filter is OrderHistoryFilter.Pair) {
            getPairs()
        }
    }

    private fun getPairs() {
        // Prevents a second load while one is pending. The state stays Loading until the first
        // successful emission replaces it.
        if (state is OrderFilterView.State.Loading) return

        state = OrderFilterView.State.Loading
        // Cancelling the old job stops its collector before the new subscription begins.
        pairsJob?.cancel()
        pairsJob = viewModelScope.launch(Dispatchers.IO) {
            // Each emission is a Result. Failures are dropped by mapNotNull after the error check,
            // so the list keeps its last good value.
            currencyPairsRepository.getCurrencyPairsAndSubscribe()
                .mapNotNull { result ->
                    // An expired or rejected session triggers a new wallet authorization
                    val error = result.exceptionOrNull()
                    if (error is KickNetworkServiceError) {
                        // Only these two codes start re-authorization; other errors are silently
                        // skipped.
                        if (error.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR ||
                            error.code == KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED
                        ) {
                            authWallet()
                        }
                    }
                    result.getOrNull()

                }
                .map { currencyPairs ->
                    currencyPairs.mapNotNull { currencyPairObject ->
                        when (currencyPairObject.state) {
                            // Only pairs in these three states are kept, each formatted as
                            // base/quote, for example "BTC" and "USD" become "BTC/USD".
                            CurrencyPairObject.State.COMMITTED,
                            CurrencyPairObject.State.BLOCKED,
                            CurrencyPairObject.State.REJECTED -> "${currencyPairObject.baseCurrency}/${currencyPairObject.quoteCurrency}"

                            else -> null
                        }
                    }
                }
                .distinctUntilChanged()
                .collect { items ->
                    val data = items.sorted()
                        .map { OrderFilterPairRvItem(it) }

                    // The state setter calls into the view, so it runs on the main thread.
                    withContext(Dispatchers.Main) {
                        // Replaces any query result with the full sorted list.
                        state = OrderFilterView.State.Data(data, data)
                    }
                }
        }
    }

    fun onSelect(item: TransactionFilterRvItem.Selector<*>) {
        // The property is read into a local once, so every branch tests the same filter value.
        val filter = filter
        // A branch produces a new filter only when the choice differs from the current one;
        // otherwise nothing is published, but the screen still closes.
        val newValue = when {
            filter is OrderHistoryFilter.Action && filter.value != item.value -> {
                (filter as OrderHistoryFilter.Action)
                    .copy(value = item.value as OrderHistoryFilterActionValue)
            }

            filter is OrderHistoryFilter.OrderType && filter.value != item.value -> {
                (filter as OrderHistoryFilter.OrderType)
                    .copy(value = item.value as OrderHistoryFilterTypeValue)
            }

            // A change of direction alone also counts as a change, which lets changeSort republish
            // the same sort type with the opposite order.
            filter is OrderHistoryFilter.OrderSortType && (filter.value != item.value || filter.order != item.sortOrder) -> {
                (filter as OrderHistoryFilter.OrderSortType).copy(
                    value = item.value as? OrderHistoryFilterSortTypeValue,
                    order = item.sortOrder
                )
            }

            filter is OrderHistoryFilter.Period && filter.value != item.value -> {
                // The period's start and end timestamps are computed here and stored on the filter
                // along with the value.
                val (startDate, endDate) = (getDatesForSelector(item.value as? OrderHistoryPeriodValue))

                (filter as OrderHistoryFilter.Period).copy(
                    value = item.value as? OrderHistoryPeriodValue,
                    from = startDate,
                    to = endDate
                )
            }

            else -> null
        }

        newValue?.let { filterBus.onNext(it) }

        router.exit()
    }

    /**
     * Returns the start as epoch milliseconds with its time reset by resetTime, and the end as the
     * current moment. The minus extensions are called with negative counts; null and any unlisted
     * value take the ten-year branch.
     */
    private fun getDatesForSelector(value: OrderHistoryPeriodValue?): Pair<Long, Long> {
        val endDate = Date()

        val date = when (value) {
            // Uses the current moment, so after resetTime the range starts at the beginning of
            // today.
            OrderHistoryPeriodValue.LAST_DAY -> endDate

            OrderHistoryPeriodValue.LAST_WEEK -> Date(
                today().minusDay(-7)
            )

            OrderHistoryPeriodValue.ONE_MONTH -> Date(
                today()
                    .minusMonth()
            )

            OrderHistoryPeriodValue.THREE_MONTH -> Date(
                today()
                    .minusMonth(-3)
            )

            OrderHistoryPeriodValue.SIX_MONTH -> Date(today().minusMonth(-6))
            else -> Date(
                today()
                    .minusYear(-10)
            )
        }

        // Only the start is passed through resetTime; the end keeps the exact current time.
        return date.resetTime() to endDate.time
    }

    /**
     * If setting the user agent is cancelled, this ends silently with no retry and no navigation;
     * any other failure sends the user to the start screen.
     */
    internal fun authWallet() {
        // Runs outside the IO collector, so each qualifying error emission can start its own
        // authorization attempt.
        viewModelScope.launch {
            val userAgent = config.defaultUserAgent
            val sessionId = try {
                renviDorRepository.setUserAgent(userAgent)
            } catch (e: CancellationException) {
                // Cancellation ends the attempt quietly without navigating away.
                return@launch
            } catch (e: Exception) {
                openAuth()
                return@launch
            }
            // The returned session id is passed to the interactor; on success pairs are requested
            // again, still subject to the Loading guard in getPairs.
            val isAuth = authInteractor.authWallet(sessionId)
            if (isAuth) {
                getPairs()
            } else {
                openAuth()
            }
        }
    }

    /**
     * Keeps pair rows whose name contains the query, ignoring case, and records where the first
     * match begins and ends. For "BTC/USD" and the query "usd" the span is 4 to 7. An empty query
     * keeps every row with a span of 0 to 0. Rows of any other type are dropped.
     */
    fun onQuery(query: String) {
        val state = state as? OrderFilterView.State.Data ?: return
        val filteredItems = state.items.mapNotNull { item ->
            when (item) {
                is OrderFilterPairRvItem -> {
                    if (item.pair.contains(query, ignoreCase = true)) {
                        item.copy(
                            spanFrom = (item.pair.indexOf(query, ignoreCase = true)),
                            spanTo = (item.pair.indexOf(query, ignoreCase = true)) + query.length
                        )
                    } else null
                }

                else -> null
            }
        }

        // items stays unchanged, so each query filters the full list rather than the previous
        // result.
        this.state = state.copy(filteredItems = filteredItems)
    }

    fun onSelectPair(pair: String) {
        val filterPair = filter as? OrderHistoryFilter.Pair ?: return
        // Choosing the pair that is already selected closes nothing and publishes nothing.
        if (filterPair.value == pair && filterPair.isSelected) return

        // The published filter always marks the pair as selected.
        filterBus.onNext(OrderHistoryFilter.Pair(pair, true))

        router.exit()
    }

    /**
     * Flips the row's direction: REVERSE becomes BASE, and any other value becomes REVERSE.
     */
    fun changeSort(data: TransactionFilterRvItem.Selector<*>) {
        val state = state as? OrderFilterView.State.Data ?: return

        val item =
            data.copy(
                sortOrder = if (data.sortOrder == SortOrder.REVERSE) SortOrder.BASE
                else SortOrder.REVERSE
            )
        // Rows are matched by title. When no title matches, the index is -1, the list is left as
        // it is and -1 becomes the selected position.
        val selectedIndex = state.filteredItems.indexOfFirst { filteredItem ->
            (filteredItem as? TransactionFilterRvItem.Selector<*>)?.title == item.title
        }

        this.state = OrderFilterView.State.Data(
            items = state.items,
            filteredItems = state.filteredItems.toMutableList()
                .apply { if (selectedIndex >= 0) set(selectedIndex, item) },
            selectedPosition = selectedIndex
        )

        // onSelect publishes the toggled item when it differs from the filter and then exits the
        // screen.
        onSelect(item)
    }


    private fun openAuth() {
        // Replaces the whole navigation stack with the start screen.
        router.newRootScreen(StartScreen)
    }
}
