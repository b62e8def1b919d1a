/*
 * Turns a live order-book stream for one trade pair into bar-chart rows for a book screen and
 * publishes them through a StateFlow. startBookUpdate subscribes through the repository. For each
 * successful snapshot, calculateMaxAmount first picks one shared scale, and then the bids and the
 * asks are each turned into rows scaled against that value. Failed results are only logged, so the
 * screen keeps the last good snapshot. stopBookUpdate cancels the collection and clears the
 * monitored pair, and the same pair can only be started again after that. compactModeFlow is
 * derived from the published values.
 */
package com.evdatec.android.v2.bookscreen.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.AsksBidsObject
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository
import com.evdatec.android.view.trade.model.BookItem
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BookViewViewModel @Inject constructor(
    private val orderBookRepository: OrderBookRepository
) : ViewModel() {

    companion object {
        /**
         * Rows shown per side: the ten highest bids and the ten lowest asks.
         */
        private const val BOOK_DEPTH = 10
        /**
         * Entries kept per side when calculateMaxAmount picks the scale, so at most 200 entries
         * are ranked in total.
         */
        private const val MAX_AMOUNT_DEPTH = 100
    }

    /**
     * Pair of the running subscription; startBookUpdate returns at once while it equals the
     * requested pair.
     */
    private var monitoredPair: TradePair? = null

    /**
     * Handle of the collecting coroutine, kept so stopBookUpdate can cancel it.
     */
    private var bookJob: Job? = null

    data class BookViewItemConf(
        val text: String,
        val textStyle: TextStyle,
        val color: Color
    )

    data class ConvenienceBids(
        val price: BigDecimal,
        val amount: BigDecimal,
        val total: BigDecimal
    )

    data class BookChartValues(
        val maxAmount: BigDecimal = BigDecimal.ZERO,
        val leftGraph: List<BookItem> = emptyList(),
        val rightGraph: List<BookItem> = emptyList()
    )

    /**
     * Read at every snapshot and handed to each BookItem, so a change shows from the next update
     * onward.
     */
    var priceScale = 6

    /**
     * Holds an empty chart with a zero maxAmount until the first successful snapshot arrives.
     */
    internal val _bookDataFlow = MutableStateFlow(BookChartValues())
    val bookDataFlow: StateFlow<BookChartValues> = _bookDataFlow.asStateFlow()

    // Compact mode is needed once any bid amount or ask price exceeds one billion
    val compactModeFlow: StateFlow<Boolean> = _bookDataFlow.map {
        // Values are compared as Float, so very large BigDecimals are judged after conversion to
        // Float. The flow is only computed while collected and reads false before its first
        // evaluation.
        it.leftGraph.any { aModel -> aModel.amount.toFloat() > 1_000_000_000 }
                || it.rightGraph.any { aModel -> aModel.price.toFloat() > 1_000_000_000 }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    )

    fun startBookUpdate(pair: TradePair) {

        // A repeated call with the pair already running leaves the existing subscription
        // untouched.
        if (monitoredPair == pair) return else {
            monitoredPair = pair
        }

        bookJob = viewModelScope.launch {

            orderBookRepository
                .getOrderBookAndSubscribe(pair)
                .mapNotNull {
                    // Sorting and scaling run on the IO dispatcher; only the assignment in collect
                    // runs back in viewModelScope.
                    withContext(Dispatchers.IO) {
                        when {
                            it.isFailure -> {
                                when (val exception = it.exceptionOrNull()) {
                                    is KickNetworkServiceError ->
                                        if (exception.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                                            Timber.tag("FLOWS").d("BookViewViewModel: Auth failed")
                                        } else {
                                            Timber.tag("FLOWS").d("BookViewViewModel: KickError happened (${exception.message})")
                                        }
                                    else -> Timber.tag("FLOWS").d("BookViewViewModel: Error happened (${exception?.message})")
                                }
                                // Returning null makes mapNotNull drop the failure, so
                                // bookDataFlow keeps its previous value.
                                null
                            }
                            else -> {
                                // A success carrying no object also yields null and is dropped the
                                // same way.
                                it.getOrNull()?.let { orderBookObject ->
                                    val asks: List<AsksBidsObject> =
                                        orderBookObject.asks
                                    val bids: List<AsksBidsObject> =
                                        orderBookObject.bids
                                    // One scale serves both sides, so bar lengths on the bid and
                                    // ask sides are comparable.
                                    val maxAmount = calculateMaxAmount(bids, asks)
                                    val validConfs = calculateOffersGraphValues(
                                        orderBookObject.asks,
                                        maxAmount,
                                        priceScale
                                    )
                                    val validBuysConfs =
                                        calculateBuysGraphValues(
                                            orderBookObject.bids,
                                            maxAmount,
                                            priceScale
                                        )
                                    // Bids become leftGraph and asks become rightGraph, which is
                                    // the split compactModeFlow checks.
                                    BookChartValues(maxAmount, validBuysConfs, validConfs)
                                }
                            }
                        }
                    }
                }
                .collect {
                    _bookDataFlow.value = it
                }

        }

    }

    fun stopBookUpdate() {
        monitoredPair = null
        // Cancels the collection started in startBookUpdate. Clearing monitoredPair lets the same
        // pair be started again afterwards.
        bookJob?.cancel()
        bookJob = null
    }

    internal fun calculateBuysGraphValues(
        allBids: List<AsksBidsObject>,
        maxAmount: BigDecimal,
        priceScale: Int
    ): List<BookItem> {
        // Highest bid prices come first, so the rows start at the best bid.
        return allBids.sortedByDescending { it.price }.take(BOOK_DEPTH)
            .fold<AsksBidsObject, MutableList<BookItem>>(mutableListOf()) { acc, asksBidsObject ->
                fun BigDecimal.toFloatMax(): Float {
                    return this.toFloat()
                }
                val bidAmount = asksBidsObject.amount.toFloat()
                // The ratio is inverted: with maxAmount 8, a bid of 2 gives 1 - 0.25 = 0.75, and a
                // bid of 8 or more gives 0. When maxAmount is zero, any non-negative amount takes
                // the first branch, so no division by zero happens.
                var profit =
                    1 - when {
                        bidAmount >= maxAmount.toFloatMax() -> 1F
                        else -> bidAmount / maxAmount.toFloat()
                    }
                val price = asksBidsObject.price.toString()
                val amount = asksBidsObject.amount.toString()
                acc.add(BookItem(profit, price, amount, priceScale))
                acc
            }
    }

    internal fun calculateOffersGraphValues(
        offers: List<AsksBidsObject>,
        maxAmount: BigDecimal,
        priceScale: Int
    ): List<BookItem> {

        // Lowest ask prices come first, so the rows start at the best ask.
        return offers
            .sortedBy { it.price }
            .take(BOOK_DEPTH)
            .fold(mutableListOf()) { acc: MutableList<BookItem>,
                                     asksBidsObject ->

                fun BigDecimal.toFloatMax(): Float {
                    return this.toFloat()
                }

                val bidAmount = asksBidsObject.amount.toFloat()

                // Unlike the bid side, this ratio is not inverted: with maxAmount 8, an ask of 2
                // gives 0.25, and an ask of 8 or more is capped at 1.
                val profit = when {
                    bidAmount >= maxAmount.toFloatMax() -> 1F
                    else -> bidAmount / maxAmount.toFloat()
                }

                val price = asksBidsObject.price.toString()
                val amount = asksBidsObject.amount.toString()

                acc.add(BookItem(profit, price, amount, priceScale))
                acc
            }

    }

    internal fun calculateMaxAmount(
        bids: List<AsksBidsObject>?,
        asks: List<AsksBidsObject>?
    ): BigDecimal {
        // Sorting by price ascending and keeping the last 100 keeps the highest-priced entries of
        // each side; a null list counts as empty.
        val asksFiltered =
            asks
                ?.sortedBy { it.price }
                ?.takeLast(MAX_AMOUNT_DEPTH)
                ?: listOf()
        val bidsFiltered =
            bids
                ?.sortedBy { it.price }
                ?.takeLast(MAX_AMOUNT_DEPTH)
                ?: listOf()

        // Bids and asks are ranked together, so one large side can set the scale for both.
        val sumFiltered = mutableListOf<AsksBidsObject>().apply {
            addAll(bidsFiltered)
            addAll(asksFiltered)
        }

        // Amount at the 80% mark of the (up to 200) largest entries sorted by amount
        val maxAmountIndex =
            (sumFiltered.sortedByDescending { it.amount }
                .takeLast(if (sumFiltered.size < MAX_AMOUNT_DEPTH * 2) sumFiltered.size else MAX_AMOUNT_DEPTH * 2).takeLast(
                    ((if (sumFiltered.size < MAX_AMOUNT_DEPTH * 2) sumFiltered.size else MAX_AMOUNT_DEPTH * 2) * 0.8).toInt()
                )
                    .firstOrNull()
                    ?.amount
                    ?: BigDecimal.ZERO)

        // For 10 combined entries, takeLast(8) of the amount-descending list starts at the third
        // largest amount, and that amount is returned. The two largest amounts then exceed the
        // scale, and their bars are capped. For 200 entries the 41st largest amount is returned.
        // For zero or one entry nothing is left after takeLast, and the result is zero.
        return maxAmountIndex
    }

}
