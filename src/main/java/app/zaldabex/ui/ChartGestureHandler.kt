/*
 * Listens to gestures on the bar chart and ignores all of them except a drag. After a drag it
 * installs fresh label formatters for the bar values and the x-axis. Each ChartLabelFormatter
 * fixes the visible x-range and the selected index when it is created, so it is out of date once
 * the chart scrolls. onChartTranslate rebuilds both formatters from the chart's current visible
 * bounds and from the selectedValue state it shares with ChartValueSelectionListener and
 * ChartScreen.
 */
package app.zaldabex.ui

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import burning.BarsChartViewState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

class ChartGestureHandler
constructor(
    private val chartData: BarData,
    private val chart: BarChart,
    private val uiState: BarsChartViewState,
    private val selectedValue: MutableState<Entry?>,
) : OnChartGestureListener {

    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?,
    ) {
    }

    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?,
    ) {
    }

    override fun onChartLongPressed(me: MotionEvent?) {}

    override fun onChartDoubleTapped(me: MotionEvent?) {}

    override fun onChartSingleTapped(me: MotionEvent?) {}

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
    ) {
    }

    override fun onChartScale(
        me: MotionEvent?,
        scaleX: Float,
        scaleY: Float,
    ) {
    }

    override fun onChartTranslate(
        me: MotionEvent?,
        dX: Float,
        dY: Float,
    ) {
        // Visible x-bounds are floats truncated to indices. A window showing 3.4 to 9.8 gives
        // fromIndex 3 and toIndex 9.
        chartData.setValueFormatter(
            ChartLabelFormatter(
                fromIndex = chart.lowestVisibleX.toInt(),
                toIndex = chart.highestVisibleX.toInt(),
                selectedIndex = selectedValue.value?.x?.toInt(),
                labels = uiState.xLabels,
                points = uiState.yLabels,
            )
        )

        // The axis gets a separate instance. On the axis only getFormattedValue matters, and it
        // reads just xLabels.
        chart.xAxis.valueFormatter = ChartLabelFormatter(
            fromIndex = chart.lowestVisibleX.toInt(),
            toIndex = chart.highestVisibleX.toInt(),
            selectedIndex = selectedValue.value?.x?.toInt(),
            labels = uiState.xLabels,
            points = uiState.yLabels,
        )
    }
}
