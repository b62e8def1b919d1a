/*
 * Formats MPAndroidChart axis labels for the wallet chart. X values are read as epoch seconds and
 * shown as the hour. Each Y label request also refreshes three side text views in the
 * WalletChartState binding with the left axis maximum, minimum and midpoint.
 */
package app.brinelio

import android.widget.TextView
import app.ui.util.formatCurrencyDouble
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat

class ChartAxisFormatter(val chartState: WalletChartState) : ValueFormatter() {
    /**
     * The pattern keeps only the hour, and minutes always print as the literal 00. For example,
     * 5400 seconds becomes 5_400_000 ms and is shown in the default time zone.
     */
    val timeFormat = SimpleDateFormat("HH:00")

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return when (axis) {
            is YAxis -> {
                // Side labels show the axis maximum, minimum and midpoint
                chartState.binding.apply {
                    // A negative axis maximum is replaced by chartState.defaultMax. With a maximum
                    // of 120 and a minimum of 80, the midpoint label shows 100.
                    val max =
                        if ((topBar as LineChart).axisLeft.mAxisMaximum < 0) {
                            chartState.defaultMax
                        } else {
                            (topBar as LineChart).axisLeft.mAxisMaximum
                        }
                    (recyclerView as TextView).text =
                        max.toDouble().formatCurrencyDouble(false, 2, 5)
                    val min = (topBar as LineChart).axisLeft.mAxisMinimum
                    (searchView as TextView).text =
                        min.toDouble().formatCurrencyDouble(false, 2, 5)
                    (scrollView as TextView).text =
                        ((max + min) / 2).toDouble().formatCurrencyDouble(false, 2, 5)
                }

                // The tick itself shows the raw float, while the formatted values go only to the
                // side views.
                value.toString()
            }
            is XAxis -> timeFormat.format(value.toLong() * 1000)
            else -> ""
        }
    }
}
