/*
 * Loads a one-day BTC price history for a dashboard chart, then streams the live BTC/USDT price
 * and its 24h change into Compose state. subscribeDataSource cancels any earlier run, fetches the
 * history once into chartData, and then collects the currency-pairs flow, turning each distinct
 * price pair into a formatted State. A failed history fetch leaves an empty chart, while a failed
 * live stream is passed to the error handler. Cancellation is rethrown in both cases so the job
 * can stop.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.chart

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.github.mikephil.charting.data.Entry
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepository
import com.evdatec.android.v2.dashboardscreen.ui.DashboardErrorHandler
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChange
import com.evdatec.android.view.base.extension.format
import com.evdatec.android.view.base.extension.formatWithGrouping
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class DashboardChartViewModel(
        private val currencyPairsRepository: CurrencyPairsRepository,
        private val miniBarsRepository: MiniBarsRepository,
        private val viewModelScope: CoroutineScope,
        private val errorHandler: DashboardErrorHandler
) {

    val state: MutableState<State> = mutableStateOf(State())
    val chartData: MutableState<List<Entry>> = mutableStateOf(listOf<Entry>())
    /**
     * Holds the running subscription so that a repeated call replaces it instead of adding a
     * second collector.
     */
    private var subscriptionJob: Job? = null

    data class State(
            val currencyName: String = "Bitcoin",
            val rate: String = "$0",
            val rateChange: RateChange? = null
    )

    fun subscribeDataSource() {
        /**
         * Cancelling first means only one loop writes to state and chartData at a time.
         */
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            // Chart covers the last 24 hours
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            // Calendar.add rolls across month and year boundaries, so the start is exactly one day
            // earlier.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            val yesterday = calendar.time

            chartData.value = try {
                miniBarsRepository.getMiniBars(TradePair("USDT", "BTC"), yesterday, currentDate).map {
                    // X is epoch seconds, for example 1_700_000_000_000 ms becomes 1.7e9.
                    Entry((it.date.time / 1000).toFloat(), it.price.toFloat())
                }
            } catch (e: Exception) {
                // Without this rethrow, cancelling the job would be swallowed and show up as an
                // empty chart.
                if (e is CancellationException) throw e
                emptyList()
            }

            try {
                currencyPairsRepository.getCurrencyPairsAndSubscribe()
                        .mapNotNull {
                            // Failed results and snapshots without the pair are dropped, so state
                            // keeps its previous value.
                            it.getOrNull()
                                    ?.firstOrNull { it.baseCurrency == "BTC" && it.quoteCurrency == "USDT" }
                                    ?.let { it.price to it.price24hChange }
                        }
                        .distinctUntilChanged()
                        .map { (price, price24hChange) ->
                            val change = price24hChange.format(2, 0) + "%"
                            // currencyName is not passed, so it stays at its default.
                            State(
                                    rate = "$${ price.formatWithGrouping(2, 0) }",
                                    rateChange = when {
                                        // A change of exactly zero matches neither branch and
                                        // gives a null rateChange.
                                        price24hChange > BigDecimal.ZERO -> RateChange.Up("+$change")
                                        price24hChange < BigDecimal.ZERO -> RateChange.Down(change)
                                        else -> null
                                    }
                            )
                        }
                        .flowOn(Dispatchers.Main)
                        .collect {
                            // collect suspends until the job is cancelled or the flow fails.
                            state.value = it
                        }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                errorHandler.handleError(e)
            }
        }
    }
}
