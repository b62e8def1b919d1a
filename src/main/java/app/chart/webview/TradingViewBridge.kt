/*
 * Connects a WebView-hosted chart page to the app in both directions: the page sends JSON messages
 * to postMessage, and the bridge answers by evaluating JavaScript in the page. On "didLoad" it
 * sends setupTradingView with the pair, the current interval, the symbol and the theme. On
 * "chartDidLoad" it marks the chart ready and pushes the stored resolution and chart type. On
 * "config" it turns a comma-separated list of interval codes into TimeAxisInterval values for
 * onIntervalsChanged. Interval and chart-type updates made before the chart is ready are only
 * stored, and they take effect once "chartDidLoad" arrives.
 */
package app.chart.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.markets.chart.ChartParameter
import app.markets.chart.ChartParameters
import com.google.gson.Gson
import com.evdatec.android.v2.chartscreen.other.WebInterfaceMessage
import model.TradingPair
import periodformat.SizeClass
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval

internal class TradingViewBridge(
    private val webView: WebView,
    val tradePair: TradingPair,
    private val symbol: String,
    chartParameters: ChartParameters,
    private val onIntervalsChanged: (List<TimeAxisInterval>) -> Unit,
    private val darkTheme: Boolean,
) {
    /**
     * Starts from the constructor parameters. It is read both when setupTradingView is built and
     * whenever the resolution is pushed.
     */
    private var timeInterval: TimeAxisInterval = toTimeAxisInterval(chartParameters)
    /**
     * Stays false until the page posts "chartDidLoad", and is only set inside webView.post on the
     * UI thread. While it is false, both apply methods return without touching the page.
     */
    private var chartReady = false
    /**
     * Stays SizeClassMedium until updateChartType is called. Its index is sent to setChartType.
     */
    private var chartType: SizeClass = SizeClass.SizeClassMedium

    /**
     * Converts the parameters with the same mapping used at construction, then pushes the result
     * if the chart is ready.
     */
    fun updateTimeInterval(parameters: ChartParameters) {
        timeInterval = toTimeAxisInterval(parameters)
        applyResolution()
    }

    fun updateTimeInterval(interval: TimeAxisInterval) {
        timeInterval = interval
        applyResolution()
    }

    fun updateChartType(type: SizeClass) {
        chartType = type
        applyChartType()
    }

    /**
     * Sends the interval's rawValue, single-quoted, to the page's setResolution.
     */
    private fun applyResolution() {
        if (!chartReady) return
        webView.evaluateJavascript("setResolution('${timeInterval.rawValue}')", null)
    }

    /**
     * Sends chartType.index as the argument to the active chart's setChartType.
     */
    private fun applyChartType() {
        if (!chartReady) return
        webView.evaluateJavascript(
            "window.tvWidget.activeChart().setChartType(${chartType.index})",
            null
        )
    }

    /**
     * WebView runs JavascriptInterface methods on a background thread, so every branch below posts
     * its WebView calls and callbacks to the UI thread.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        // Malformed JSON is printed and becomes null. A null message or an unrecognised type
        // matches no branch and is ignored.
        val message: WebInterfaceMessage? = try {
            Gson().fromJson(json, WebInterfaceMessage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        when (message?.type) {
            "didLoad" -> {
                // The theme name is passed as the fourth argument of setupTradingView.
                val lang = if (darkTheme) "dark" else "light"
                // The pair, interval, symbol and theme are placed inside single quotes in the
                // script.
                val jsCode =
                    """
                    setupTradingView(
                        '${tradePair.base}/${tradePair.quote}',
                        '${timeInterval.rawValue}',
                        '$symbol',
                        '$lang'
                    )
                """.trimIndent()
                webView.post { webView.evaluateJavascript(jsCode, null) }
            }

            "chartDidLoad" -> {
                webView.post {
                    // The flag is set before both apply calls; without that, the calls would
                    // return without effect.
                    chartReady = true
                    applyResolution()
                    applyChartType()
                }
            }

            "config" -> {
                // When the payload is missing, the handler returns without calling
                // onIntervalsChanged.
                val payload = message.payload ?: return
                // For example, "1,60,1D" gives Min1, Hour1 and Day. Codes are not trimmed, so "
                // 60" or any unknown code maps to Min10.
                val list = payload.split(",").map {
                    when (it) {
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
                webView.post { onIntervalsChanged(list) }
            }
        }
    }

    companion object {
        /**
         * Maps each candleType subclass one-to-one onto the matching TimeAxisInterval.
         */
        fun toTimeAxisInterval(parameters: ChartParameters): TimeAxisInterval = when (parameters.candleType) {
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
        }
    }
}
