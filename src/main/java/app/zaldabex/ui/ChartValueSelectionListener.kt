/*
 * Keeps the bar value labels in step with taps on the bars. onValueSelected marks the tapped
 * DashboardUiState as underlined, stores it in the shared selectedValue and installs a formatter
 * that labels only that bar. onNothingSelected clears those marks and the selection, so the
 * formatter falls back to labelling the highest visible bar. Only the value formatter is replaced;
 * the x-axis formatter stays as it was.
 */
package app.zaldabex.ui

import androidx.compose.runtime.MutableState
import burning.BarsChartViewState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class ChartValueSelectionListener
constructor(
    private val chartData: BarData,
    private val chart: BarChart,
    private val uiState: BarsChartViewState,
    private val selectedValue: MutableState<Entry?>,
) : OnChartValueSelectedListener {

    override fun onValueSelected(
        e: Entry?,
        h: Highlight?
    ) {
        (e as? DashboardUiState)?.isHighlightUnderlined = true

        // The selection is stored so ChartGestureHandler keeps it when it rebuilds the formatters
        // after a drag.
        selectedValue.value = e

        chartData.setValueFormatter(
            ChartLabelFormatter(
                fromIndex = chart.lowestVisibleX.toInt(),
                toIndex = chart.highestVisibleX.toInt(),
                selectedIndex = e?.x?.toInt(),
                labels = uiState.xLabels,
                points = uiState.yLabels,
            )
        )
    }

    override fun onNothingSelected() {
        // Only the first data set is cleared; ChartScreen builds its chart with exactly one.
        val barDataSet = (chart.data.dataSets.firstOrNull() as? BarDataSet)

        barDataSet?.entries?.forEach {
            (it as? DashboardUiState)?.isHighlightUnderlined = false
        }

        selectedValue.value = null

        chartData.setValueFormatter(
            ChartLabelFormatter(
                fromIndex = chart.lowestVisibleX.toInt(),
                toIndex = chart.highestVisibleX.toInt(),
                selectedIndex = null,
                labels = uiState.xLabels,
                points = uiState.yLabels,
            )
        )
    }
}
