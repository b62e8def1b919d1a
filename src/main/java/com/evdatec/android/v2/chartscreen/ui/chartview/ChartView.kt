/*
 * Shows a chart with a menu overlaid on top of it, inside one Box. The menu fades in and out
 * according to the view model's menu-visibility flow. The chart type starts as candle and is kept
 * here, saved across recreation. It is passed to both the chart and the menu, so they always show
 * the same type. The chart reports its supported resolutions back to the view model.
 */
package com.evdatec.android.v2.chartscreen.ui.chartview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.model.ChartMenuAction
import com.evdatec.android.v2.chartscreen.model.ChartType
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel

/**
 * This marker propagates the opt-in required by AnimatedVisibility, so every caller must also opt
 * in.
 */
@ExperimentalAnimationApi
@Composable
fun ChartView(
    modifier: Modifier = Modifier,
    viewModel: ChartViewViewModel,
    tradePair: TradePair,
    menuAction: (ChartMenuAction) -> Unit
) {
    // Each emission of the flow triggers recomposition, which flips the menu's visibility below.
    val isMenuVisible = viewModel.isMenuVisible.collectAsState()
    // Keyed on tradePair, so a new pair passed in replaces the saved one,
    // and the saved pair survives recreation. TradePair must be storable in a Bundle for this to
    // save.
    var pair by rememberSaveable(tradePair) { mutableStateOf(tradePair) }
    // The saver has no key, so the chosen chart type survives a change of trade pair as well as
    // recreation.
    var chartType by rememberSaveable(saver = ChartType.ChartTypeSaver) { mutableStateOf(ChartType.Candle) }

    Box(modifier = modifier) {
        // The 60dp top padding leaves room for the menu, which the Box draws over the chart
        // because it is the later child.
        ChartWebViewView(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 60.dp),
            viewModel = viewModel,
            tradePair = pair,
            chartType = chartType,
            supportedResolutionsCallback = viewModel::updateSupportedResolutions
        )
        AnimatedVisibility(
            visible = isMenuVisible.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ChartMenuView(
                modifier = Modifier.fillMaxWidth(),
                menuAction = { action ->
                    // Switching the chart type is handled locally; other actions go to the caller
                    if (action is ChartMenuAction.ChangeChart) {
                        // The toggle maps Candle to Line and any other value to Candle.
                        chartType = if (chartType == ChartType.Candle) ChartType.Line else ChartType.Candle
                    } else {
                        menuAction(action)
                    }
                },
                viewModel = viewModel,
                chartType = chartType
            )
        }
    }
}
