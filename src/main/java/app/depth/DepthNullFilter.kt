/*
 * Turns each order-book result into depth-chart data and passes it on to a downstream collector.
 * Failed results are only logged under the "FLOWS" tag and produce no emission. A successful but
 * null order book also produces no emission. For a present book, bids and asks each become a
 * cumulative series anchored at the last price. The result is emitted as a left (bid) and right
 * (ask) graph.
 */
package app.depth

import app.orderbook.model.OrderBook
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.github.mikephil.charting.data.Entry
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

private typealias PriceAmount = DepthViewModel.ConvenienceStruct

class DepthNullFilter(private val downstream: FlowCollector<DepthViewModel.DepthChartValues>) :
    FlowCollector<Result<OrderBook?>> {
  /**
   * The chart values are computed on Dispatchers.IO, but downstream.emit runs after withContext
   * returns, in the collector's own context.
   */
  override suspend fun emit(value: Result<OrderBook?>) {
    withContext(Dispatchers.IO) {
      value.exceptionOrNull()?.let {
        if (it is KickNetworkServiceError) {
          if (it.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
            val logger = Timber.Forest
            logger.tag("FLOWS")
            logger.d("DepthViewModel: Auth failed")
          } else {
            val logger = Timber.Forest
            logger.tag("FLOWS")
            logger.d("DepthViewModel: KickError happened (${it.message})")
          }
        } else {
          val logger = Timber.Forest
          logger.tag("FLOWS")
          logger.d("DepthViewModel: Error happened (${it.message})")
        }
        // Returning null here makes the elvis fall through to getOrNull(), which is also null for
        // a failure, so nothing is emitted.
        null
      } ?: value.getOrNull()?.let { obResponse ->
        val lastPrice = obResponse.lastPrice.price

        // Each series starts at the last price and accumulates amounts away from it
        val asks =
            obResponse.asks
                .map { priceAmount -> PriceAmount(priceAmount.price, priceAmount.amount) }
                .sortedBy { it.price }
        // Worked example: last price 100 with asks (101, 2) and (102, 3) gives (100, 0), (101, 2),
        // (102, 5), since each amount adds the previous running total.
        val askSeries = mutableListOf(PriceAmount(lastPrice, BigDecimal.ZERO))
        asks.forEach { askSeries.add(PriceAmount(it.price, it.amount + askSeries.last().amount)) }
        val asksValues = askSeries.map { Entry(it.price.toFloat(), it.amount.toFloat()) }

        // Bids run downward from the last price: bids (99, 1) and (98, 4) give (100, 0), (99, 1),
        // (98, 5).
        val bids =
            obResponse.bids
                .map { priceAmount -> PriceAmount(priceAmount.price, priceAmount.amount) }
                .sortedByDescending { it.price }
        val bidSeries = mutableListOf(PriceAmount(lastPrice, BigDecimal.ZERO))
        bids.forEach { bidSeries.add(PriceAmount(it.price, it.amount + bidSeries.last().amount)) }
        val bidsValues = bidSeries.map { Entry(it.price.toFloat(), it.amount.toFloat()) }

        // Reversing the bid entries makes their x values ascend, giving (98, 5), (99, 1), (100,
        // 0), matching the order of the ask entries.
        DepthViewModel.DepthChartValues(
            leftGraph = bidsValues.reversed(), rightGraph = asksValues)
      }
    }?.let {
      // Reached only for a non-null order book.
      downstream.emit(it)
    }
  }
}
