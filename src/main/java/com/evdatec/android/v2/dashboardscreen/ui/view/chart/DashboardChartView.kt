/*
 * Shows a dashboard card with a currency's name, rate and rate change above a line chart from the
 * MPAndroidChart library, which is hosted in Compose through AndroidView. A lifecycle observer
 * asks the view model to subscribe its data source on ON_START, and the observer is removed when
 * the effect is disposed. The header reads viewModel.state, and the chart's update block builds a
 * new LineDataSet from viewModel.chartData each time it runs. The line colour and the gradient
 * fill are resolved once in the factory and kept in remembered state for the update block.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.chart

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.evdatec.android.R
import com.evdatec.android.v2.dashboardscreen.ui.view.RateChangeView
import com.evdatec.android.v2.theme.gilroyFamily
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.resolveColorAttribute
import java.text.SimpleDateFormat

// Y labels as dollar amounts, X labels as the hour of a timestamp in seconds
private val axisValueFormatter = object : ValueFormatter() {

    // The pattern prints only the hour, and the minutes are always the literal 00; it uses the
    // default locale and time zone.
    private val formatter = SimpleDateFormat("HH:00")

    // The branch is chosen by axis type. For an X value of 3600, the seconds become 3,600,000 ms,
    // one hour after the epoch, shown as an hour in the device's time zone. Any axis other than X
    // or Y gets an empty label.
    override fun getAxisLabel(value: Float, axisBase: AxisBase): String {
        return when (axisBase) {
            is YAxis -> "$" + value.toDouble().formatWithGrouping(2, 0)
            is XAxis -> formatter.format(value.toLong() * 1000)
            else -> ""
        }
    }
}

@Composable
fun DashboardChartView(
    modifier: Modifier = Modifier,
    viewModel: DashboardChartViewModel
) {
    // The effect is keyed on this owner, so a new owner disposes the old observer and registers a
    // fresh one.
    val lifecycleOwner = LocalLifecycleOwner.current

    // subscribe to data source when composable has start lifecycle
    // remove the observer when disposed
    DisposableEffect(lifecycleOwner) {
        // Only ON_START calls the view model, so the subscription is requested again each time the
        // owner starts. Stop and destroy events are ignored here.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.subscribeDataSource()
                else -> {
                    // nop
                }
            }
        }
        // A newly added observer is brought up to the lifecycle's current state, so an owner that
        // has already started delivers ON_START at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Without this, a disposed composable would keep calling subscribeDataSource on later
            // starts.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The fixed height roughly matches the content: 30dp top padding, a 25sp header line, the
    // 225dp chart and the 12dp divider strip.
    Surface(
        modifier = modifier.height(292.dp),
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {

            // The header fields and the chart data come from separate view model values.
            val value = viewModel.state.value

            // Currency info
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 30.dp,
                        end = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = value.currencyName,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = gilroyFamily,
                        lineHeight = 25.sp,
                    ),
                    color = MaterialTheme.colors.onSurface
                )

                // The weighted spacer pushes the rate and its change to the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = value.rate,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = gilroyFamily,
                        lineHeight = 25.sp,
                    ),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.4f)
                )

                RateChangeView(
                    change = value.rateChange,
                    textSize = 14.sp
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(225.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // This starts at 0 and is filled in by the factory, which runs before the first
                // update.
                var chartColor by remember { mutableStateOf(0) }

                var chartGradient by remember { mutableStateOf<Drawable?>(null) }

                AndroidView(
                    factory = { context ->
                        LineChart(context)
                            .apply {
                                // The chart is display only, with no zoom, tap or drag highlight,
                                // and no description or legend. The extra top and bottom offsets
                                // leave room for the inside labels and the X labels.
                                setScaleEnabled(false)
                                description.isEnabled = false
                                axisLeft.isEnabled = false
                                legend.isEnabled = false
                                setHighlightPerTapEnabled(false)
                                setHighlightPerDragEnabled(false)
                                setDragDecelerationEnabled(false)
                                legend.form = Legend.LegendForm.NONE
                                minOffset = 0f
                                extraTopOffset = 25f
                                extraBottomOffset = 15f

                                // An empty text means nothing is drawn before the first data
                                // arrives.
                                setNoDataText("")

                                val typeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
                                val onSecondary = context.resolveColorAttribute(R.attr.colorOnSecondary)

                                // The left axis is disabled, so the right axis is the only one
                                // with value labels. Its labels are drawn inside the plot area and
                                // shifted by the x and y offsets.
                                axisRight.apply {
                                    setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                                    setDrawGridLines(false)
                                    setDrawZeroLine(false)
                                    // Passing true forces exactly three evenly spaced labels,
                                    // running from the axis minimum to its maximum.
                                    setLabelCount(3, true)
                                    yOffset = -5f
                                    xOffset = 10f

                                    this.typeface = typeface
                                    textColor = onSecondary

                                    valueFormatter = axisValueFormatter
                                }

                                xAxis.apply {
                                    setDrawGridLines(false)
                                    setDrawAxisLine(false)
                                    position = XAxis.XAxisPosition.BOTTOM

                                    this.typeface = typeface
                                    textColor = onSecondary

                                    valueFormatter = axisValueFormatter
                                    yOffset = 13f
                                    // This keeps the first and last hour labels from being cut off
                                    // at the chart edges.
                                    setAvoidFirstLastClipping(true)
                                }

                                // These are saved into remembered state because the update block,
                                // not the factory, applies them to each new data set.
                                chartColor = context.resolveColorAttribute(R.attr.colorPrimary)
                                chartGradient = AppCompatResources.getDrawable(context, R.drawable.wallet_chart_gradient)
                            }
                    },
                    update = { chart ->

                        chart.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        val dataSet = LineDataSet(viewModel.chartData.value, "").apply {
                            // The horizontal bezier mode smooths the line between points. The
                            // fill, with no circles, highlight lines or value text, leaves just
                            // the curve over its gradient.
                            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                            setDrawFilled(true)
                            setDrawCircles(false)
                            setDrawHighlightIndicators(false)
                            setDrawValues(false)
                            color = chartColor
                            lineWidth = 2f
                            // This can still be null if the drawable could not be loaded. In that
                            // case no gradient fill is set.
                            fillDrawable = chartGradient
                        }

                        chart.data = LineData(dataSet)
                    },
                    modifier = Modifier
                        .zIndex(1f)
                        .fillMaxSize()
                )
            }

            // The 12dp strip uses the secondary colour, with one divider at the top and one at the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(MaterialTheme.colors.secondary)
            ) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp))

                // The weighted spacer takes up the leftover height, which pushes the second
                // divider to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }
        }
    }
}
