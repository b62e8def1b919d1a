/*
 * Holds the state for one trading pair's order-book screen: a view state that is restored from a
 * SavedStateHandle and saved back to it on clear, and bid and ask chart values that become display
 * rows. buildChartValues turns entries into ChartValues, and the result is written into
 * chartValuesFlow. chartItems then combines those values with two flags that are raised when a
 * price or an amount passes one billion, and it formats paired rows for the UI. The two suspend
 * entry points hand this instance to helper callables that use its source, its flows and its
 * helpers. showError puts a message on the view state for a limited time.
 */
package app.factory2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookview.BookViewItemState
import app.bookview.BookViewNavBarState
import app.bookview.BookViewRowState
import app.bookview.BookViewState
import app.bookview.BookViewTitleState
import app.orderbook.model.OrderBookEntry
import app.orderbook2.OrderBookSource
import app.ui.util.formatCompact
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.TradingPair

@Suppress("LongParameterList")
class BookViewModel @AssistedInject constructor(
    @Assisted private val savedState: SavedStateHandle,
    @Assisted internal val book: TradingPair,
    @Assisted("priceDecimals") private val priceDecimals: Int,
    @Assisted("amountDecimals") private val amountDecimals: Int,
    @Assisted("chartItems") private val maxChartItems: Int,
    internal val dataSource: sa0.e_2,
    internal val orderBookSource: OrderBookSource
) : ViewModel() {

    /**
     * If the key is present, the stored state is used, and the !! assumes the stored value is
     * non-null. Otherwise the default state gets the pair's text in the nav bar and its quote
     * currency in the title.
     */
    internal val viewState = MutableStateFlow(
        if (savedState.contains(VIEW_STATE_KEY)) {
            savedState.get<BookViewState>(VIEW_STATE_KEY)!!
        } else {
            BookViewState.DEFAULT.copy(
                topBarState = BookViewNavBarState(book.toString()),
                titleState = BookViewTitleState(book.quote)
            )
        }
    )
    val viewStateFlow = viewState.asStateFlow()

    /**
     * The first list fills the bid column and the second fills the ask column of each chartItems
     * row.
     */
    internal val chartValuesFlow = MutableStateFlow<Pair<List<ChartValues>, List<ChartValues>>>(Pair(emptyList(), emptyList()))

    /**
     * The flows emit a new list of rows whenever the values or either limit flag changes. Row i
     * pairs the i-th bid and the i-th ask, and the row count is the larger list size. For example,
     * 3 bids and 5 asks give 5 rows, and the last 2 have a null bid.
     */
    val chartItems = combine(
        chartValuesFlow,
        PriceLimitFlow(chartValuesFlow).stateIn(viewModelScope, SharingStarted.Eagerly, false),
        AmountLimitFlow(chartValuesFlow).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    ) { orderList, limitPrice, limitAmount ->
        val suffixes = arrayOf("", "k", "M", "B", "T")
        val rowCount = max(orderList.first.size, orderList.second.size)
        val result = mutableListOf<BookViewRowState>()

        repeat(rowCount) { i ->
            val bid = orderList.first.getOrNull(i)?.let { item ->
                BookViewItemState(
                    price = formatCompact(item.price, limitPrice, suffixes, 0, priceDecimals),
                    amount = formatCompact(item.amount, limitAmount, suffixes, 0, amountDecimals),
                    colorPercent = item.percent,
                )
            }
            val ask = orderList.second.getOrNull(i)?.let { item ->
                BookViewItemState(
                    price = formatCompact(item.price, limitPrice, suffixes, 0, priceDecimals),
                    amount = formatCompact(item.amount, limitAmount, suffixes, 0, amountDecimals),
                    colorPercent = item.percent,
                )
            }
            result.add(BookViewRowState(bid, ask))
        }

        result
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        .debounce(DEBOUNCE_VALUE)

    suspend fun orderBookSubscriptions() = StartBookUpdateSuspend(this)()

    suspend fun updateListJobs() = BookListUpdateSuspend(this)()

    override fun onCleared() {
        // This saves the latest view state under the same key that the initializer of viewState
        // reads back.
        savedState[VIEW_STATE_KEY] = viewStateFlow.value
    }

    // Emits true when any price on either side exceeds one billion.
    class PriceLimitFlow(
        private val source: Flow<Pair<List<ChartValues>, List<ChartValues>>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each upstream emission yields one flag, and empty lists yield false. Prices are
            // converted to Float before the comparison.
            source.collect { orderList ->
                collector.emit(
                    orderList.first.any { it.price.toFloat() > 1E9f } ||
                            orderList.second.any { it.price.toFloat() > 1E9f }
                )
            }
        }
    }

    // Emits true when any amount on either side exceeds one billion.
    class AmountLimitFlow(
        private val source: Flow<Pair<List<ChartValues>, List<ChartValues>>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Amounts are compared as BigDecimal, so there is no float rounding near the limit.
            source.collect { orderList ->
                collector.emit(
                    orderList.first.any { it.amount > BigDecimal(1000000000) } ||
                            orderList.second.any { it.amount > BigDecimal(1000000000) }
                )
            }
        }
    }

    /**
     * The percent is the amount divided by relativeTo, capped at 1. For example, amount 5 against
     * 20 gives 0.25, and amount 30 gives 1.0. A positive amount against a zero relativeTo also
     * gives 1.0. Only the last maxChartItems entries are kept after mapping.
     */
    internal fun buildChartValues(orders: List<OrderBookEntry>, relativeTo: BigDecimal): List<ChartValues> {
        return orders.map {
            ChartValues(
                percent = if (it.amount.toFloat() < relativeTo.toFloat()) it.amount.toFloat() / relativeTo.toFloat() else 1.0f,
                price = it.price,
                amount = it.amount
            )
        }.takeLast(maxChartItems)
    }

    /**
     * Each step reads the current view state before copying it, so changes made during the
     * 2-second wait are kept. The launch is tied to viewModelScope, so the clearing step does not
     * run once the model is cleared.
     */
    internal fun showError(message: String) {
        viewModelScope.launch {
            viewState.value = viewStateFlow.value.copy(errorMessage = message)
            delay(SHOW_ERROR_TIMEOUT)
            viewState.value = viewStateFlow.value.copy(errorMessage = null)
        }
    }

    data class ChartValues(
        val percent: Float,
        val price: BigDecimal,
        val amount: BigDecimal
    )

    /**
     * The named qualifiers tell the three Int parameters apart, so each one binds to the
     * constructor argument with the same name.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            savedStateHandle: SavedStateHandle,
            book: TradingPair,
            @Assisted("priceDecimals") priceDecimals: Int,
            @Assisted("amountDecimals") amountDecimals: Int,
            @Assisted("chartItems") chartItems: Int
        ): BookViewModel
    }

    companion object {
        private const val VIEW_STATE_KEY = "VIEW_STATE_KEY"
        /**
         * The value is in milliseconds and is used by chartItems' debounce.
         */
        private const val DEBOUNCE_VALUE = 300L
        private const val SHOW_ERROR_TIMEOUT = 2000L
    }
}
