/*
 * Turns a live order book stream for one trading pair into cumulative depth chart points.
 * startDepthUpdate subscribes through the repository, builds the bid and ask curves for each
 * successful update on the IO dispatcher, and publishes them through a StateFlow that the screen
 * observes. Failed updates are logged and dropped, so the chart keeps its last values.
 * stopDepthUpdate clears the remembered pair and cancels the collection, after which the same pair
 * can be started again.
 */
package com.evdatec.android.v2.depthscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.data.Entry
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.AsksBidsObject
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull

import timber.log.Timber

class DepthViewModel @Inject constructor(
    private val orderBookRepository: OrderBookRepository
) : ViewModel() {

    /**
     * Remembers the pair being collected so that a repeated start for the same pair does nothing.
     */
    private var monitoredPair: TradePair? = null
    /**
     * Starts with two empty lists, so observers get an empty chart until the first order book
     * arrives.
     */
    private var _depthDataFlow = MutableStateFlow(DepthChartValues())
    data class DepthChartValues(
        val leftGraph: List<Entry> = listOf(),
        val rightGraph: List<Entry> = listOf()
    )
    /**
     * Pairs a price with either a single level's amount or the running total up to that level.
     */
    data class ConvenienceStruct(
        val price: BigDecimal,
        val amount: BigDecimal
    )
    val depthDataFlow: StateFlow<DepthChartValues> = _depthDataFlow.asStateFlow()

    fun startDepthUpdate(pair: TradePair) {
        // Comparison uses TradePair equality; a pair equal to the current one never opens a second
        // subscription.
        if (monitoredPair == pair) return
        monitoredPair = pair
        viewModelScope.launch {
            orderBookRepository.getOrderBookAndSubscribe(pair)
                .mapNotNull {
                    withContext(Dispatchers.IO) {
                        if (it.isFailure) {
                            when (val throwable = it.exceptionOrNull()) {
                                is KickNetworkServiceError ->
                                    when (throwable.code) {
                                        KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR -> {
                                            Timber.tag("FLOWS").d("DepthViewModel: Auth failed")
                                        }
                                        else -> {
                                            Timber.tag("FLOWS").d("DepthViewModel: KickError happened (${throwable.message})")
                                        }
                                    }
                                else ->
                                    Timber.tag("FLOWS").d("DepthViewModel: Error happened (${throwable?.message})")
                            }
                            // Returning null makes mapNotNull drop this item, so errors never
                            // reach the chart state.
                            return@withContext null
                        }
                        // A success that carries a null order book is dropped the same way.
                        val orderBook = it.getOrNull() ?: return@withContext null
                        val price = orderBook.lastPrice.price
                        val sell = calculateOffersGraphValues(orderBook.asks, price)
                        val buy = calculateBuysGraphValues(orderBook.bids, price)
                        // Bids form the left curve below the last price, and asks form the right
                        // curve above it.
                        DepthChartValues(leftGraph = buy, rightGraph = sell)
                    }
                }.collect {
                    _depthDataFlow.value = it
                }
        }
    }

    fun stopDepthUpdate() {
        monitoredPair = null
        // This cancels every coroutine in viewModelScope, not only the order book collector.
        viewModelScope.coroutineContext.cancelChildren()
    }

    // Cumulative bid volume, starting at the last price and walking down; returned in ascending price order
    private fun calculateBuysGraphValues(
        bids: List<AsksBidsObject>,
        lastPrice: BigDecimal
    ): List<Entry> {
        val bnds = bids.map { ConvenienceStruct(price = it.price, amount = it.amount) }
            .sortedByDescending { it.price }
        val arr: MutableList<ConvenienceStruct> = mutableListOf()
        // The zero-volume anchor at the last price makes both curves start from the same point.
        arr.add(ConvenienceStruct(price = lastPrice, amount = BigDecimal.ZERO))
        // Each level adds its amount to the previous total. For last price 100 with bids (99, 2)
        // and (98, 3), the points are 100:0, 99:2 and 98:5.
        bnds.forEach { bnd ->
            val tmpBnd = ConvenienceStruct(
                price = bnd.price,
                amount = bnd.amount.add(arr.last().amount)
            )
            arr.add(tmpBnd)
        }
        // Reversing turns the descending walk into ascending x values, giving 98:5, 99:2, 100:0.
        // With no bids, only the anchor point remains.
        return arr.map { Entry(it.price.toFloat(), it.amount.toFloat()) }.reversed()
    }

    // Cumulative ask volume, starting at the last price and walking up
    private fun calculateOffersGraphValues(
        offers: List<AsksBidsObject>,
        lastPrice: BigDecimal
    ): List<Entry> {
        val poffs = offers.map { ConvenienceStruct(price = it.price, amount = it.amount) }
            .sortedBy { it.price }
        val arr: MutableList<ConvenienceStruct> = mutableListOf()
        arr.add(ConvenienceStruct(price = lastPrice, amount = BigDecimal.ZERO))
        // For last price 100 with asks (102, 1) and (101, 4), sorting gives 101:4, and then 102:5
        // is added after the 100:0 anchor.
        poffs.forEach { poff ->
            val tmpBnd = ConvenienceStruct(
                price = poff.price,
                amount = poff.amount.add(arr.last().amount)
            )
            arr.add(tmpBnd)
        }
        // Already ascending by price, so no reversal is needed; values are converted to Float for
        // the chart.
        return arr.map { Entry(it.price.toFloat(), it.amount.toFloat()) }
    }
}
