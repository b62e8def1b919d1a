package com.evdatec.android.v2.chartscreen.ui.chartview

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.model.ChartType
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval
import com.evdatec.android.v2.chartscreen.other.WebAppInterface
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel
import com.evdatec.android.view.base.widget.TouchyWebView

/**
 * Hosts the chart page in a web view and keeps its bridge in step with the chart type and the
 * chart parameters. The pair, socket address and theme are read once, when the view is made.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ChartWebViewView(
    modifier: Modifier = Modifier,
    viewModel: ChartViewViewModel,
    tradePair: TradePair,
    chartType: ChartType,
    supportedResolutionsCallback: (List<TimeAxisInterval>) -> Unit
) {
    val bridge = remember { mutableStateOf<WebAppInterface?>(null) }
    val chartParameters by viewModel.chartParametersState.collectAsState()
    val isNightTheme = !MaterialTheme.colors.isLight

    AndroidView(
        factory = { context ->
            TouchyWebView(context, null).apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.allowContentAccess = true
                settings.allowFileAccessFromFileURLs = true
                settings.loadWithOverviewMode = true
                bridge.value = WebAppInterface(
                    this,
                    tradePair,
                    viewModel.getWebsocketUrlString(),
                    chartParameters,
                    supportedResolutionsCallback,
                    isNightTheme
                )
                // Added before loadUrl: scripts see injected objects from the next page load on.
                addJavascriptInterface(bridge.value!!, "appInterface")
                loadUrl("file:///android_asset/mobile_tv/tradingview.html")
            }
        },
        modifier = modifier,
        update = {
            bridge.value?.updateChartType(chartType)
            bridge.value?.updateTimeInterval(chartParameters)
        }
    )
}
