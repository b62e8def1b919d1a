/*
 * Keeps the chart's state in StateFlows, each with a read-only view for the UI and a mutable one
 * written from outside: the fragment's subscription fills mutableCandles and resets
 * mutableResolutionsLoaded, and updateSupportedResolutions sets the other two. Dependencies are
 * passed in by the caller; toChartInterval converts a time axis interval into the chart's candle
 * type.
 */
package chartview

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.captcha2.DataWrapper
import app.markets.chart.ChartParameter
import app.markets.chart.ChartParameters
import app.http.HttpErrorHandler
import com.google.gson.Gson
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.terrakok.cicerone.Router
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval

class ChartViewModel(
    val apiClient: DataWrapper,
    val pairRepository: HttpErrorHandler,
    val router: Router,
    val prefs: SharedPreferences,
    val subscribeScheduler: Scheduler,
    val observeScheduler: Scheduler,
) : ViewModel() {
    /**
     * Holds ChartParameters() until the first value arrives from the fragment's subscription.
     */
    val mutableCandles: MutableStateFlow<ChartParameters> = MutableStateFlow(ChartParameters())
    val candles: StateFlow<ChartParameters> = mutableCandles.asStateFlow()

    /**
     * Starts with just the ten-minute interval until updateSupportedResolutions supplies the real
     * list.
     */
    val mutableAvailableResolutions: MutableStateFlow<List<TimeAxisInterval>> = MutableStateFlow(
            listOf(TimeAxisInterval.TimeAxisIntervalMin10)
        )
    val availableResolutions: StateFlow<List<TimeAxisInterval>> = mutableAvailableResolutions.asStateFlow()

    /**
     * Stays false until updateSupportedResolutions runs; the fragment resets it when its view is
     * destroyed.
     */
    val mutableResolutionsLoaded = MutableStateFlow(false)
    val resolutionsLoaded = mutableResolutionsLoaded.asStateFlow()
    /**
     * Replaces the list, saves it to preferences as Gson JSON under AVAILABLE_RESOLUTIONS, and
     * only then marks resolutions as loaded, so a collector that sees true already finds the new
     * list.
     */
    fun updateSupportedResolutions(params: List<TimeAxisInterval>) {
        mutableAvailableResolutions.value = params
        val json = Gson().toJson(params)
        // apply() updates the preferences in memory at once, writes to disk in the background and
        // reports no failure.
        prefs.edit().putString("AVAILABLE_RESOLUTIONS", json).apply()
        mutableResolutionsLoaded.value = true
    }

    companion object {
        /**
         * Maps each listed interval to the candle type of the same span, e.g.
         * TimeAxisIntervalHour3 to CandleTypeHour3; any other value falls back to CandleTypeMin10,
         * matching the initial resolution.
         */
        fun toChartInterval(param: TimeAxisInterval): ChartParameter = when(param) {
            TimeAxisInterval.TimeAxisIntervalMin1 -> ChartParameter.CandleTypeMin1
            TimeAxisInterval.TimeAxisIntervalMin5 -> ChartParameter.CandleTypeMin5
            TimeAxisInterval.TimeAxisIntervalMin10 -> ChartParameter.CandleTypeMin10
            TimeAxisInterval.TimeAxisIntervalMin15 -> ChartParameter.CandleTypeMin15
            TimeAxisInterval.TimeAxisIntervalMin30 -> ChartParameter.CandleTypeMin30
            TimeAxisInterval.TimeAxisIntervalHour1 -> ChartParameter.CandleTypeHour1
            TimeAxisInterval.TimeAxisIntervalHour3 -> ChartParameter.CandleTypeHour3
            TimeAxisInterval.TimeAxisIntervalHour6 -> ChartParameter.CandleTypeHour6
            TimeAxisInterval.TimeAxisIntervalHour12 -> ChartParameter.CandleTypeHour12
            TimeAxisInterval.TimeAxisIntervalDay -> ChartParameter.CandleTypeDay
            TimeAxisInterval.TimeAxisIntervalWeek -> ChartParameter.CandleTypeWeek
            TimeAxisInterval.TimeAxisIntervalMonth -> ChartParameter.CandleTypeMonth
            TimeAxisInterval.TimeAxisIntervalMonth3 -> ChartParameter.CandleTypeMonth3
            else -> ChartParameter.CandleTypeMin10
        }
    }
}
