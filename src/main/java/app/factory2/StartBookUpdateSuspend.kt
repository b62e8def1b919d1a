/*
 * Collects order book results for viewModel.book and turns each result into a pair of bid and ask
 * chart models, computed on Dispatchers.Default. Failures are reported through showError and
 * produce no update, so chartValuesFlow keeps its last value. A reference amount is taken from all
 * entries ranked by AmountDescComparator. Both sides are then passed to buildChartValues against
 * that one amount.
 */
package app.factory2

import app.orderbook.model.OrderBookEntry
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartBookUpdateSuspend(
    private val viewModel: BookViewModel,
) {
    suspend operator fun invoke() {
        viewModel.orderBookSource.fetchOrderBook(viewModel.book).collect { result ->
            val state =
                withContext(Dispatchers.Default) {
                    val orderBook =
                        result.getOrElse { error ->
                            when (error) {
                                is KickNetworkServiceError -> {
                                    if (error.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                                        viewModel.showError("BookViewViewModel: Auth failed")
                                    } else {
                                        viewModel.showError(error.message.toString())
                                    }
                                }
                                else -> {
                                    viewModel.showError(error.message.toString())
                                }
                            }
                            // Returning null from the error branch skips this emission; the elvis
                            // below also skips a successful result whose order book is null.
                            return@withContext null
                        }
                            ?: return@withContext null

                    val orderBookOriginalBids = orderBook.bids
                    val orderBookOriginalAsks = orderBook.asks

                    // Опорный объём для построения графика
                    val bids = orderBookOriginalBids?.sortedWith(PriceAscComparator()) ?: emptyList()
                    val asks = orderBookOriginalAsks?.sortedWith(PriceOrderComparator()) ?: emptyList()
                    val bidsAndAsks = ArrayList<OrderBookEntry>().apply { addAll(bids); addAll(asks) }
                    val sortedBidsAndAsks = bidsAndAsks.sortedWith(AmountDescComparator())
                    val limit = if (sortedBidsAndAsks.size < 200) sortedBidsAndAsks.size else 200
                    val firstIndex = (limit * 0.8).toInt()
                    // take(limit).take(firstIndex) keeps the head of the ranked list, so maxAmount
                    // is its first entry's amount. With 150 entries, limit is 150 and firstIndex
                    // is 120, so that first entry is used. With exactly one entry, firstIndex is 0
                    // and maxAmount falls back to zero, as it does when both sides are empty.
                    var maxAmount = sortedBidsAndAsks.take(limit).take(firstIndex).firstOrNull()?.amount ?: BigDecimal.ZERO

                    // Данные для отображения графика
                    val asksSortedByPrice = orderBookOriginalAsks.sortedBy { it.price }
                    // Asks go out ascending by price and bids descending, both built against the
                    // same maxAmount so the two sides share one reference.
                    val asksModels = viewModel.buildChartValues(asksSortedByPrice, maxAmount)

                    val bidsSortedByPriceDesc = orderBookOriginalBids.sortedByDescending { it.price }
                    val bidsModels = viewModel.buildChartValues(bidsSortedByPriceDesc, maxAmount)

                    return@withContext Pair(bidsModels, asksModels)
                }

            // A null state means an error or a missing book, so the previous chart values stay in
            // place.
            if (state != null) {
                viewModel.chartValuesFlow.value = state
            }
        }
    }
}
