/*
 * Embeds the bundled chart page in a WebView and drives it through a JavaScript bridge. The
 * factory runs once per view: it configures the WebView, builds the bridge from the pair, a socket
 * URL, the current candle parameters, the interval callback and the theme, registers it as
 * appInterface, then loads the page. On recomposition, update pushes the latest size class and
 * candle parameters to the stored bridge.
 */
package app.chart

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.webview.TradingViewBridge
import app.markets.chart.ChartParameters
import chartview.ChartViewModel
import model.TradingPair
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval as PeriodItem
import periodformat.SizeClass
import theme.ThemeUtils

/**
 * Hosts the local TradingView chart page in a WebView and keeps its
 * JavaScript bridge in sync with the selected chart type and interval.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun TradingView(
    modifier: Modifier = Modifier,
    viewModel: ChartViewModel,
    pair: TradingPair,
    sizeClass: SizeClass,
    onIntervalsChanged: (List<PeriodItem>) -> Unit
) {
    val urlState = remember { mutableStateOf("file:///android_asset/mobile_tv/tradingview.html") }
    // Held so update can reach the bridge that factory creates; update uses safe calls on it.
    val bridgeRef = remember { mutableStateOf<TradingViewBridge?>(null) }
    val params: ChartParameters by viewModel.candles.collectAsState()

    AndroidView(
        factory = { context ->
            ChartWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.allowContentAccess = true
                settings.allowFileAccessFromFileURLs = true
                settings.allowUniversalAccessFromFileURLs = false
                settings.loadWithOverviewMode = true

                val isDarkTheme = ThemeUtils.isDarkTheme(context)

                // pair and isDarkTheme are read only here at creation; later changes reach the
                // bridge only through the update calls, which carry sizeClass and params.
                bridgeRef.value = TradingViewBridge(
                    this,
                    pair,
                    System.getProperty("exchange.ws.url", "wss://gate.exchange.example/ws"),
                    params,
                    onIntervalsChanged,
                    isDarkTheme
                )
                // The bridge is registered before loadUrl so the page's scripts can call
                // appInterface as they load.
                addJavascriptInterface(bridgeRef.value!!, "appInterface")
                loadUrl(urlState.value)
            }
        },
        modifier = modifier,
        update = {
            bridgeRef.value?.updateChartType(sizeClass)
            bridgeRef.value?.updateTimeInterval(params)
        }
    )
}
