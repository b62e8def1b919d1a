/*
 * Shows the bar chart as an Android view inside Compose. The factory block creates and styles the
 * BarChart once. The update block then replaces the chart data with a new BarDataSet built from
 * state.entries and scrolls to the last entry. It also installs a new selection listener, a new
 * gesture handler and two ChartLabelFormatter instances, all of which share the remembered
 * selectedValue. Because each formatter fixes the visible range and selection, the listener and
 * the handler rebuild the formatters when the user taps a bar or drags the chart.
 */
package app.zaldabex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import burning.BarsChartViewState
import ui.util.ThemeAttrUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.evdatec.android.R

@Composable
fun ChartScreen(
    modifier: Modifier = Modifier,
    state: BarsChartViewState,
) {
    // This is remembered so the selected entry survives recomposition. The selection listener
    // writes it, and each formatter build reads its x as the selected index.
    val selectedValue = remember { mutableStateOf<Entry?>(null) }

    AndroidView(
        modifier = modifier,
        factory = { context ->
            BarChart(context).apply {
                // Pinch scaling is off, so the visible window keeps its size. Dragging still moves
                // the window, and that reaches ChartGestureHandler.onChartTranslate.
                setScaleEnabled(false)

                description.isEnabled = false

                legend.isEnabled = false
                legend.form = Legend.LegendForm.NONE

                // With no entries the chart shows a blank area instead of a message.
                setNoDataText("")

                val typeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
                val textColor = ThemeAttrUtils.getThemeAttrData(
                    context,
                    R.attr.colorOnSecondary
                )

                axisRight.apply {
                    setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    // The right axis is the only y-axis that draws labels; the left axis below
                    // keeps its labels hidden.
                    setDrawLabels(true)
                    setDrawTopYLabelEntry(false)

                    this.typeface = typeface
                    this.textColor = textColor

                    // Bars start from zero even when every value is large.
                    axisMinimum = 0f

                    // This later call overrides the INSIDE_CHART set above, so the right-axis
                    // labels sit outside the plotting area.
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                }

                axisLeft.apply {
                    setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    setDrawLabels(false)
                    setDrawTopYLabelEntry(false)

                    // The left axis gets the same zero floor as the right one.
                    axisMinimum = 0f

                    this.typeface = typeface
                    this.textColor = textColor

                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                }

                xAxis.apply {
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    setDrawLabels(true)
                    // Forcing the count gives exactly two evenly spaced x-axis labels rather than
                    // one label per bar.
                    setLabelCount(2, true)
                    position = XAxis.XAxisPosition.BOTTOM
                    yOffset = 13f
                    this.typeface = typeface
                    this.textColor = textColor
                    // Keeps the first and last x-axis labels from being cut off at the chart
                    // edges.
                    setAvoidFirstLastClipping(true)
                }
            }
        },
        update = { chart ->
            val barEntries = state.entries

            val barDataSet = BarDataSet(barEntries, "Burned KICK").apply {
                // The update block rebuilds the data set on every call and reads the bar colour
                // from the theme each time. The label string is fixed.
                color = ThemeAttrUtils.getThemeAttrData(
                    chart.context,
                    R.attr.colorOnBackground
                )
            }

            val barData = BarData(barDataSet)

            chart.data = barData
            chart.invalidate()

            if (barEntries.isNotEmpty()) {
                // The guard is needed because last() throws on an empty list. The call scrolls the
                // chart so the newest bar is in view.
                chart.moveViewToX(barEntries.last().x)
            }

            chart.notifyDataSetChanged()
            chart.setViewPortOffsets(0f, 100f, 0f, 100f)

            chart.setOnChartValueSelectedListener(
                ChartValueSelectionListener(
                    chartData = barData,
                    chart = chart,
                    uiState = state,
                    selectedValue = selectedValue,
                )
            )

            chart.onChartGestureListener = ChartGestureHandler(
                chartData = barData,
                chart = chart,
                uiState = state,
                selectedValue = selectedValue,
            )

            barData.setValueFormatter(
                ChartLabelFormatter(
                    fromIndex = chart.lowestVisibleX.toInt(),
                    toIndex = chart.highestVisibleX.toInt(),
                    selectedIndex = selectedValue.value?.x?.toInt(),
                    labels = state.xLabels,
                    points = state.yLabels,
                )
            )

            chart.xAxis.valueFormatter = ChartLabelFormatter(
                fromIndex = chart.lowestVisibleX.toInt(),
                toIndex = chart.highestVisibleX.toInt(),
                selectedIndex = selectedValue.value?.x?.toInt(),
                labels = state.xLabels,
                points = state.yLabels,
            )
        },
    )
}
