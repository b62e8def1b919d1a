/*
 * Holds the depth chart's two entry lists in a state flow that the fragment collects, plus the
 * pair the fragment last requested. mutableState is the writable source and state its read-only
 * view. ConvenienceStruct pairs a price with an amount for the price comparators.
 */
package app.depth

import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.TradingPair
import app.orderbook2.OrderBookSource
import java.math.BigDecimal

class DepthViewModel(
    val repository: OrderBookSource
) : ViewModel() {

    val mutableState = MutableStateFlow(DepthChartValues())
    val state: StateFlow<DepthChartValues> = mutableState.asStateFlow()

    var selectedPair: TradingPair? = null

    data class DepthChartValues(
        val leftGraph: List<Entry> = listOf(),
        val rightGraph: List<Entry> = listOf()
    )

    data class ConvenienceStruct(
        val price: BigDecimal,
        val amount: BigDecimal
    )
}
