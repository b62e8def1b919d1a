/*
 * Builds the list rows for a chart settings screen from a ChartSetting. Indicator settings give
 * two fixed headers; candle selection reads a JSON list of intervals from SharedPreferences, maps
 * each to a candle parameter and marks the one matching the current parameters. Any other setting
 * gives an empty list.
 */
package chart.settings

import android.content.SharedPreferences
import app.markets.chart.ChartParameter
import app.markets.chart.ChartParameters
import app.markets.chart.ChartSetting
import chart.items.ChartItem
import com.google.gson.Gson
import com.evdatec.android.R
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval

class ChartSettingsRepository(private val prefs: SharedPreferences) {
    /**
     * Rows are appended in order to one mutable list and returned as a read-only list.
     */
    fun buildSettings(
        setting: ChartSetting,
        chartParameters: ChartParameters?
    ): List<ChartItem> {
        val chartItems = mutableListOf<ChartItem>()
        when (setting) {
            ChartSetting.INDICATOR -> {
                with(
                    listOf(
                        ChartItem.Header(R.string.chart_settings_indicator_top),
                        ChartItem.Header(R.string.markets_bottom_graph)
                    )
                ) { chartItems.addAll(this) }
            }

            ChartSetting.SELECT_CANDLE -> {
                // The stored JSON decides both which candle rows appear and their order; a missing
                // key falls back to an empty string.
                val resolutionsJson = prefs.getString("AVAILABLE_RESOLUTIONS", "")

                val resolutionList =
                    try {
                        val typeToken = ResolutionListType().type
                        // Gson yields null for an empty document, e.g. when nothing was stored yet
                        Gson().fromJson<List<TimeAxisInterval>>(resolutionsJson, typeToken) ?: emptyList()
                    } catch (e: Exception) {
                        // Malformed JSON is logged and treated as no resolutions, so the screen
                        // shows no candle rows instead of failing.
                        e.printStackTrace()
                        emptyList()
                    }

                resolutionList.forEach { resolution ->
                    val chartParameter = when (resolution) {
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
                    }

                    // With null chartParameters no row is selected; otherwise a row is selected
                    // when its parameter equals the current candle type.
                    val candleTypeItem =
                        ChartItem.CandleTypeItem(
                            chartParameter = chartParameter,
                            isSelected = chartParameters?.candleType == chartParameter
                        )
                    chartItems.add(candleTypeItem)
                }
            }

            else -> Unit
        }
        return chartItems.toList()
    }
}
