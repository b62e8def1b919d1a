/*
 * Drives an order filter screen. It holds the filter being edited, turns a chosen option into a
 * new FilterItem, pushes that to filterSubject and closes the screen. For a pair filter it streams
 * currency pairs from the repository, drops failed results, keeps pairs in three statuses as
 * "BASE/QUOTE" names and renders them as list rows. Every state change goes through updateState,
 * which caches the state so attachView can replay it to a newly attached view. Auth errors in the
 * pair stream start a separate re-authorization that either reloads the pairs or opens sign-in.
 */
package order_filter

import a80.i_2
import androidx.lifecycle.l_2
import app.auth.AuthInteractor
import app.currency3.CurrencyPair
import app.currencypairs.CurrencyPairsRepository
import app.filters.FilterOption
import app.http.HttpErrorHandler
import app.orderfilter.OrderFilterPairRvItem
import app.orderfilter2.FilterItem
import app.orderfilter2.OrderSide
import app.orderfilter2.OrderSortField
import app.orderfilter2.OrderTypeKind
import app.orderfilter2.PeriodPreset
import app.signin2.SignInScreen
import app.socket.renvidor.RenviDorRepository
import app.ui.util.DateUtils
import base.BasePresenter
import com.evdatec.android.v2.api.KickNetworkServiceError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.terrakok.cicerone.Router
import r40.y_2
import subjects.ResultHolder
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException

class OrderFilterPresenter(
    private val router: Router,
    private val orderRepository: CurrencyPairsRepository,
    private val tokenValidator: AuthInteractor,
    private val filterSubject: ResultHolder<FilterItem?>,
    private val loader: HttpErrorHandler,
    private val latencyProbe: RenviDorRepository
) : BasePresenter<OrderFilterView>(null) {

    /**
     * Public and read on attach and on each applyFilter; its subtype decides both whether pairs
     * are loaded and which branch applyFilter takes.
     */
    var selectedFilter: FilterItem? = null

    /**
     * Last rendered state, kept so a re-attached view is brought up to date; it starts idle.
     */
    private var viewState: OrderFilterView.ViewState = OrderFilterView.ViewState.IdleState

    /**
     * Holds the running pair collection so a new load can cancel it first, leaving only one stream
     * to feed the view.
     */
    private var pairsJob: Job? = null

    override fun attachView(view: OrderFilterView) {
        super.attachView(view)
        // Replays the cached state first, so a view attached after a load shows the list or the
        // loading state at once.
        view.render(viewState)
        if (selectedFilter is FilterItem.PairFilter) loadPairs()
    }

    fun loadPairs() {
        // Ignores calls while a load is in progress; the state only leaves LoadingState once a
        // pair list is rendered.
        if (viewState is OrderFilterView.ViewState.LoadingState) return
        updateState(OrderFilterView.ViewState.LoadingState)

        pairsJob?.cancel()
        pairsJob = l_2.a(this).launch(Dispatchers.IO) {
            i_2.g(
                orderRepository
                    .getCurrencyPairsAndSubscribe()
                    .errorHandling()
                    .statusFilter()
            )
                .transform { pairs ->
                    val items = y_2.Y(pairs).map { OrderFilterPairRvItem(name = it, imageRes = -1, textRes = -1) }
                    emit(items)
                }
                .collect {
                    // Rendering touches the view, so each list is switched to the main dispatcher
                    // while collection stays on IO; every emission replaces the whole list and
                    // clears the selection to -1.
                    withContext(Dispatchers.Main) {
                        updateState(
                            OrderFilterView.ViewState.DataState(
                                items = it,
                                filteredItems = it,
                                selectedPosition = -1
                            )
                        )
                    }
                }
        }
    }

    /**
     * Builds a filter from the chosen option only when it differs from the current one, publishes
     * it, then exits the screen whether or not anything was published.
     */
    fun applyFilter(selector: FilterOption.Selector<*>) {
        val filter = selectedFilter
        val filterItem: FilterItem? = when {
            // A value that isn't a PeriodPreset becomes null and keeps the current from/to.
            filter is FilterItem.PeriodFilter && filter.value != selector.value &&
                selector.value !is PeriodPreset -> FilterItem.PeriodFilter(
                value = selector.value as? PeriodPreset,
                from = filter.from,
                to = filter.to
            )

            // The selector value must be an OrderSide here, or the cast throws.
            filter is FilterItem.ActionFilter && filter.action != selector.value -> FilterItem.ActionFilter(
                action = selector.value as OrderSide
            )

            filter is FilterItem.OrderTypeFilter && filter.orderType != selector.value -> FilterItem.OrderTypeFilter(
                orderType = selector.value as OrderTypeKind
            )

            // The direction comes from the row, so a direction change is passed on too.
            filter is FilterItem.SortFilter && (filter.field != selector.value || filter.order != selector.sortOrder) -> FilterItem.SortFilter(
                order = selector.sortOrder,
                field = (selector.value as? OrderSortField)
            )

            // Reached only with a PeriodPreset value, because other values took the first branch;
            // for example, LAST_WEEK gives from = 7 days before the current time and to = now,
            // both in milliseconds.
            filter is FilterItem.PeriodFilter && filter.value != selector.value -> {
                val preset = selector.value as? PeriodPreset
                val now = Date()
                val start = when (preset) {
                    PeriodPreset.LAST_DAY -> now
                    PeriodPreset.LAST_WEEK -> shiftedDate(Calendar.DAY_OF_YEAR, -7)
                    PeriodPreset.ONE_MONTH -> shiftedDate(Calendar.MONTH, -1)
                    PeriodPreset.THREE_MONTH -> shiftedDate(Calendar.MONTH, -3)
                    PeriodPreset.SIX_MONTH -> shiftedDate(Calendar.MONTH, -6)
                    else -> shiftedDate(Calendar.YEAR, -10)
                }
                FilterItem.PeriodFilter(
                    value = preset,
                    from = DateUtils.toMillis(start),
                    to = now.time
                )
            }

            else -> null
        }
        // When nothing changed, filterItem is null and nothing is published.
        filterItem?.let(filterSubject::onNext)
        router.exit()
    }

    /**
     * Returns the current time moved by amount units of the Calendar field; for example, (MONTH,
     * -3) gives three months ago.
     */
    private fun shiftedDate(field: Int, amount: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateUtils.currentTimeMillis()
        calendar.add(field, amount)
        return Date(calendar.timeInMillis)
    }

    /**
     * Stores the state even when no view is attached (view is null), so attachView can render it
     * later.
     */
    fun updateState(state: OrderFilterView.ViewState) {
        viewState = state
        view?.render(state)
    }

    // Names as "BASE/QUOTE" of pairs that are committed, blocked or rejected
    private fun Flow<List<CurrencyPair>>.statusFilter(): Flow<List<String>> = transform {
        // Other statuses are dropped; for example, a COMMITTED pair with base BTC and quote USD
        // becomes "BTC/USD".
        emit(it
            .mapNotNull { pair ->
                when (pair.state) {
                    CurrencyPair.PairStatus.COMMITTED,
                    CurrencyPair.PairStatus.BLOCKED,
                    CurrencyPair.PairStatus.REJECTED -> "${pair.baseCurrency}/${pair.quoteCurrency}"

                    else -> null
                }
            })
    }

    // Drops failed results; on an auth error re-authorizes, then reloads pairs or opens sign-in
    private fun Flow<Result<List<CurrencyPair>>>.errorHandling(): Flow<List<CurrencyPair>> =
        transform { result ->
            result
                .onFailure { error ->
                    if (error is KickNetworkServiceError &&
                        (error.code2 == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR ||
                                error.code2 == KickNetworkServiceError.ErrorCode.ER_ACCESS_TOKEN_EXPIRED)
                    ) {
                        // Runs in its own coroutine so the stream keeps going; failures with any
                        // other error are dropped without action.
                        l_2.a(this@OrderFilterPresenter).launch {
                            loader.onTimeout()
                            // Cancellation ends re-auth quietly; any other failure opens sign-in.
                            val versionCode = try {
                                latencyProbe.setUserAgent("android okhttp production")
                            } catch (e: CancellationException) {
                                return@launch
                            } catch (e: Exception) {
                                router.navigateTo(SignInScreen)
                                return@launch
                            }
                            // The value returned by setUserAgent is passed on as a Long; true
                            // reloads the pairs, and false sends the user to sign-in.
                            if (tokenValidator.authWallet(versionCode.toLong())) loadPairs()
                            else
                                router.navigateTo(SignInScreen)

                        }
                    }
                }
                .getOrNull()
                ?.let { emit(it) }
        }
}
