/*
 * Connects a chart page running in a WebView with native code: the page sends JSON messages to
 * postMessage, and the class answers by evaluating JavaScript in the page. A "didLoad" message
 * starts the chart through setupTradingView with the pair, interval, socket address and theme. A
 * "chartDidLoad" message marks the chart ready and pushes the stored chart type and interval. A
 * "config" message turns a comma-separated resolution list into TimeAxisInterval values for the
 * listOfResolutions callback. Native updates can come in at any time; they are stored and only
 * sent once the chart is ready, so values set earlier are applied on chartDidLoad.
 */
package com.evdatec.android.v2.chartscreen.other

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.model.ChartType
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval
import com.evdatec.android.view.markets_pair.model.ChartParameter
import com.evdatec.android.view.markets_pair.model.ChartParameters

class WebAppInterface(
        private val client: WebView,
        val tradePair: TradePair,
        private val socketAddress: String,
        chartParameters: ChartParameters,
        private val listOfResolutions: (List<TimeAxisInterval>) -> Unit,
        private val isNightTheme: Boolean
) {

    /**
     * Gates every setChartType and setResolution call, and is set to true only inside a
     * client.post block.
     */
    private var isChartLoaded: Boolean = false

    private var chartType: ChartType = ChartType.Candle

    /**
     * Seeds the interval passed to setupTradingView on didLoad, before any native update arrives.
     */
    private var interval: TimeAxisInterval = mapChartParamToChatType(chartParameters)

    data class WebInterfaceMessage(val type: String, val payload: String?)

    /**
     * Calls evaluateJavascript directly, so callers should be on the WebView's UI thread.
     */
    fun updateChartType(type: ChartType) {
        chartType = type
        updateChartTypeIfNeeded()
    }

    fun updateTimeInterval(timeInterval: TimeAxisInterval) {
        interval = timeInterval
        updateChartIntervalIfNeeded()
    }

    fun updateTimeInterval(chartParameters: ChartParameters) {
        interval = mapChartParamToChatType(chartParameters)
        updateChartIntervalIfNeeded()
    }

    /**
     * Runs on the WebView's JavaScript bridge thread, not the UI thread, so every branch that
     * touches the WebView or the callback goes through client.post. Malformed JSON yields a null
     * message, and unknown types are ignored, so neither case does anything.
     */
    @JavascriptInterface
    fun postMessage(value: String) {
        val message: WebInterfaceMessage? = try {
            val gson = Gson()
            gson.fromJson(value, WebInterfaceMessage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        when (message?.type) {
            "chartDidLoad" -> client.post {
                isChartLoaded = true
                updateChartTypeIfNeeded()
                updateChartIntervalIfNeeded()
            }

            "didLoad" -> {
                val theme = if (isNightTheme) "dark" else "light"
                // For a pair with base "ABC" and quote "XYZ", this produces
                // setupTradingView('ABC/XYZ', ...) using the current interval's rawValue.
                val trimMargin = """
                    setupTradingView(
                        '${tradePair.baseCurrency}/${tradePair.quoteCurrency}',
                        '${interval.rawValue}',
                        '$socketAddress',
                        '$theme'
                    )
                """.trimIndent()
                client.post { client.evaluateJavascript(trimMargin, null) }
            }

            "config" -> {
                // A payload "1,60,1D" becomes [Min1, Hour1, Day]. A token with spaces such as "
                // 60" does not match and becomes Min10. A null payload skips the callback.
                message?.payload
                        ?.split(",")
                        ?.map { mapStringToTimeAxisInterval(it) }
                        ?.let {
                            client.post { listOfResolutions(it) }
                        }
            }
        }
    }

    private fun updateChartTypeIfNeeded() {
        // Returning early does not lose the change, because chartType is already stored and is
        // resent on chartDidLoad.
        if (!isChartLoaded) return
        client.evaluateJavascript("window.tvWidget.activeChart().setChartType(${chartType.value})", null)
    }

    private fun updateChartIntervalIfNeeded() {
        if (!isChartLoaded) return
        client.evaluateJavascript("setResolution('${interval.rawValue}')", null)
    }

    /**
     * Any candle type not listed here falls back to TimeAxisIntervalMin10.
     */
    private fun mapChartParamToChatType(chartParameter: ChartParameters): TimeAxisInterval {
        return when (chartParameter.candleType) {
            is ChartParameter.CandleTypeMin1 -> TimeAxisInterval.TimeAxisIntervalMin1
            is ChartParameter.CandleTypeMin5 -> TimeAxisInterval.TimeAxisIntervalMin5
            is ChartParameter.CandleTypeMin10 -> TimeAxisInterval.TimeAxisIntervalMin10
            is ChartParameter.CandleTypeMin15 -> TimeAxisInterval.TimeAxisIntervalMin15
            is ChartParameter.CandleTypeMin30 -> TimeAxisInterval.TimeAxisIntervalMin30
            is ChartParameter.CandleTypeHour1 -> TimeAxisInterval.TimeAxisIntervalHour1
            is ChartParameter.CandleTypeHour3 -> TimeAxisInterval.TimeAxisIntervalHour3
            is ChartParameter.CandleTypeHour6 -> TimeAxisInterval.TimeAxisIntervalHour6
            is ChartParameter.CandleTypeHour12 -> TimeAxisInterval.TimeAxisIntervalHour12
            is ChartParameter.CandleTypeDay -> TimeAxisInterval.TimeAxisIntervalDay
            is ChartParameter.CandleTypeWeek -> TimeAxisInterval.TimeAxisIntervalWeek
            is ChartParameter.CandleTypeMonth -> TimeAxisInterval.TimeAxisIntervalMonth
            is ChartParameter.CandleTypeMonth3 -> TimeAxisInterval.TimeAxisIntervalMonth3
            else -> TimeAxisInterval.TimeAxisIntervalMin10
        }
    }

    /**
     * Sub-day tokens count minutes, so "180" means Hour3. Matching is exact and case-sensitive,
     * and anything else falls back to Min10.
     */
    private fun mapStringToTimeAxisInterval(string: String): TimeAxisInterval {
        return when (string) {
            "1" -> TimeAxisInterval.TimeAxisIntervalMin1
            "5" -> TimeAxisInterval.TimeAxisIntervalMin5
            "10" -> TimeAxisInterval.TimeAxisIntervalMin10
            "15" -> TimeAxisInterval.TimeAxisIntervalMin15
            "30" -> TimeAxisInterval.TimeAxisIntervalMin30
            "60" -> TimeAxisInterval.TimeAxisIntervalHour1
            "180" -> TimeAxisInterval.TimeAxisIntervalHour3
            "360" -> TimeAxisInterval.TimeAxisIntervalHour6
            "720" -> TimeAxisInterval.TimeAxisIntervalHour12
            "1D" -> TimeAxisInterval.TimeAxisIntervalDay
            "1W" -> TimeAxisInterval.TimeAxisIntervalWeek
            "1M" -> TimeAxisInterval.TimeAxisIntervalMonth
            "3M" -> TimeAxisInterval.TimeAxisIntervalMonth3
            else -> TimeAxisInterval.TimeAxisIntervalMin10
        }
    }
}
