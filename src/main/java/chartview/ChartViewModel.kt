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
import ru.terrakok.cicerone.Router as CoroutineScopeHolder
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval as DocumentResult

/**
 * Holds chart parameters and available resolutions as state flows for the chart UI.
 */
class ChartViewModel(
    val apiClient: DataWrapper,
    val pairRepository: HttpErrorHandler,
    val analytics: CoroutineScopeHolder,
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
     * Starts with only the 10-minute interval until real resolutions are saved.
     */
    val mutableAvailableResolutions: MutableStateFlow<List<DocumentResult>> = MutableStateFlow(
            listOf(DocumentResult.TimeAxisIntervalMin10)
        )
    val availableResolutions: StateFlow<List<DocumentResult>> = mutableAvailableResolutions.asStateFlow()

    /**
     * Stays false until updateSupportedResolutions runs; the fragment resets it when its view is
     * destroyed.
     */
    val mutableResolutionsLoaded = MutableStateFlow(false)
    val resolutionsLoaded = mutableResolutionsLoaded.asStateFlow()
    /**
     * Order matters: the list is published before the loaded flag, so observers seeing true also
     * see the new list.
     */
    fun updateSupportedResolutions(params: List<DocumentResult>) {
        mutableAvailableResolutions.value = params
        val json = Gson().toJson(params)
        // apply writes asynchronously; the JSON stored under AVAILABLE_RESOLUTIONS may lag the
        // flow briefly.
        prefs.edit().putString("AVAILABLE_RESOLUTIONS", json).apply()
        mutableResolutionsLoaded.value = true
    }

    companion object {
        /**
         * For example, TimeAxisIntervalHour3 gives CandleTypeHour3; any unlisted option falls back
         * to CandleTypeMin10, matching the default list.
         */
        fun toChartInterval(param: DocumentResult): ChartParameter = when(param) {
            DocumentResult.TimeAxisIntervalMin1 -> ChartParameter.CandleTypeMin1
            DocumentResult.TimeAxisIntervalMin5 -> ChartParameter.CandleTypeMin5
            DocumentResult.TimeAxisIntervalMin10 -> ChartParameter.CandleTypeMin10
            DocumentResult.TimeAxisIntervalMin15 -> ChartParameter.CandleTypeMin15
            DocumentResult.TimeAxisIntervalMin30 -> ChartParameter.CandleTypeMin30
            DocumentResult.TimeAxisIntervalHour1 -> ChartParameter.CandleTypeHour1
            DocumentResult.TimeAxisIntervalHour3 -> ChartParameter.CandleTypeHour3
            DocumentResult.TimeAxisIntervalHour6 -> ChartParameter.CandleTypeHour6
            DocumentResult.TimeAxisIntervalHour12 -> ChartParameter.CandleTypeHour12
            DocumentResult.TimeAxisIntervalDay -> ChartParameter.CandleTypeDay
            DocumentResult.TimeAxisIntervalWeek -> ChartParameter.CandleTypeWeek
            DocumentResult.TimeAxisIntervalMonth -> ChartParameter.CandleTypeMonth
            DocumentResult.TimeAxisIntervalMonth3 -> ChartParameter.CandleTypeMonth3
            else -> ChartParameter.CandleTypeMin10
        }
    }
}
