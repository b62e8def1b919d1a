/*
 * Shows one trade pair's chart on a full screen. A top bar shows the pair's currencies and a back
 * button, a web-view chart fills the free height, and an optional row of time-interval buttons
 * sits below it. Three view model flows are collected as Compose state, so any change in them
 * recomposes the screen. Tapping a button hands its interval to selectTimeAxisInterval, and the
 * chart is given updateSupportedResolutions as its callback.
 */
package com.evdatec.android.v2.chartscreen.ui.chartview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.model.ChartType
import com.evdatec.android.v2.chartscreen.ui.ChartViewViewModel
import com.evdatec.android.v2.theme.xFF19A1DC
import com.evdatec.android.v2.theme.xFF6EC1E4
import com.evdatec.android.v2.theme.topBarTitleTextStyle

@Composable
fun ChartViewFullScreen(
    modifier: Modifier = Modifier,
    tradePair: TradePair,
    viewModel: ChartViewViewModel,
    moveBack: () -> Unit
) {
    // The chart type is saved with ChartType.ChartTypeSaver, so it survives configuration changes.
    // It starts as Candle and is passed on to the chart.
    var chartType by rememberSaveable(saver = ChartType.ChartTypeSaver) { mutableStateOf(ChartType.Candle) }

    // Its candleType is checked against each interval below to decide which button is shown as
    // selected.
    val currentPeriod = viewModel.chartParametersState.collectAsState()
    val availableTimeAxisIntervals = viewModel.availableTimeAxisIntervals.collectAsState()
    val isMenuAvailable = viewModel.isMenuVisible.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "${tradePair.baseCurrency}/${tradePair.quoteCurrency}",
                        style = topBarTitleTextStyle,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { moveBack() },
                    ) {
                        // The fixed "Back" text is what accessibility services announce for the
                        // icon.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                elevation = 0.dp,
            )
        }
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the chart all the column height left after the 80dp row and the
                // 12dp spacing, so the buttons stay on screen below it.
                ChartWebViewView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    viewModel = viewModel,
                    tradePair = tradePair,
                    chartType = chartType,
                    supportedResolutionsCallback = viewModel::updateSupportedResolutions,
                )

                // When the view model reports the menu as hidden, the row is not composed at all,
                // and the chart takes the whole column.
                if (isMenuAvailable.value) {
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp),
                        horizontalArrangement = Arrangement.spacedBy (0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One button is built per interval, in list order. An empty list still
                        // leaves an empty 80dp strip.
                        items(
                            items = availableTimeAxisIntervals.value,
                        )
                        { timeAxisField ->
                            val colors = if (currentPeriod.value.candleType == viewModel.mapTimeAxisToChartParam(
                                    timeAxisField
                                )
                            ) {
                                // The lighter color marks the interval whose
                                // mapTimeAxisToChartParam result equals the current candleType.
                                // Each other interval gets the darker color, so more than one can
                                // look selected if several map to the same value.
                                ButtonDefaults.buttonColors(backgroundColor = Color.xFF6EC1E4, contentColor = Color.White)
                            } else {
                                ButtonDefaults.buttonColors(backgroundColor = Color.xFF19A1DC, contentColor = Color.White)
                            }
                            // Padding comes after the 110dp width, so each button's visible area
                            // is 110 - 4 - 4 = 102dp wide and 40dp tall. The padding also leaves
                            // an 8dp gap between neighbouring buttons.
                            Button(
                                onClick = { viewModel.selectTimeAxisInterval(timeAxisField) },
                                modifier = Modifier
                                    .width(110.dp)
                                    .height(40.dp)
                                    .padding(start = 4.dp, end = 4.dp),
                                colors = colors
                            ) {
                                // The label is read from the interval's titleResId string
                                // resource.
                                Text(text = stringResource(timeAxisField.titleResId))
                            }
                        }
                    }
                }
            }
        }
    }

}
