/*
 * Supplies the bar chart's text. X-axis labels come from labels by index, and bar value labels
 * come from the second element of points. When a selection lies inside the visible window
 * fromIndex..toIndex, only the selected bar gets a label. Otherwise the label goes to each visible
 * bar whose value, floored to a whole number, equals the floored maximum of the window. All inputs
 * are fixed at construction, so callers create a new instance whenever the visible range or the
 * selection changes.
 */
package app.zaldabex.ui

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.math.BigDecimal
import java.math.RoundingMode

class ChartLabelFormatter(
    private val fromIndex: Int,
    private val toIndex: Int,
    private val selectedIndex: Int?,
    private val labels: List<String>,
    private val points: List<Pair<BigDecimal, String>>
) : ValueFormatter() {

    override fun getFormattedValue(
        value: Float,
        axis: AxisBase?
    ): String {
        // Calls for other axes, and values outside 0 until labels.size, give an empty string. The
        // value is truncated, so 2.7 reads labels[2].
        return if (
            axis is XAxis &&
            value.toInt() < labels.size &&
            value.toInt() >= 0
        ) {
            labels[value.toInt()]
        } else {
            ""
        }
    }

    override fun getBarLabel(entry: BarEntry?): String? {
        return when {
            (entry is DashboardUiState) -> {
                when {
                    // An empty points list, or a window whose truncated bounds are equal or
                    // reversed, hides every label.
                    points.isEmpty() ||
                            fromIndex >= toIndex -> ""

                    // When a selection falls inside the window, only the selected bar is labelled.
                    // If the selected index lies past points, that bar's label is empty too.
                    selectedIndex != null &&
                            selectedIndex in fromIndex..toIndex -> {
                        if (selectedIndex == entry.x.toInt()) {
                            points
                                .getOrNull(selectedIndex)
                                ?.second ?: ""
                        } else {
                            ""
                        }
                    }

                    // This case is reached when there is no selection or the selection lies
                    // outside the window. An underlined entry shows a label only if it is the
                    // selected one, so without a selection it stays blank.
                    entry.isHighlightUnderlined -> {
                        if (selectedIndex != null && selectedIndex == entry.x.toInt()) {
                            points
                                .getOrNull(selectedIndex)
                                ?.second ?: ""
                        } else {
                            ""
                        }
                    }

                    else -> {
                        // Without a selection only the highest visible bar gets a label
                        val max = points
                            .map {
                                it.first.toFloat()
                            }
                            .slice(fromIndex..toIndex)
                            .maxOf { it }

                        // The Float maximum is turned back into a BigDecimal through its string
                        // form and floored, so 9.9 becomes 9.
                        val maxValue = BigDecimal(max.toString())
                            .setScale(0, RoundingMode.FLOOR)

                        val currentValue = points
                            .getOrNull(entry.x.toInt())
                            ?.first
                            ?.setScale(0, RoundingMode.FLOOR)

                        // BigDecimal equality also compares scale, which is why both sides are set
                        // to scale 0. With values 3.7, 9.2 and 9.9 in window 0..2, bars 1 and 2
                        // both floor to 9, so both get labels. A null currentValue never matches.
                        if (maxValue == currentValue) {
                            points
                                .getOrNull(entry.x.toInt())
                                ?.second ?: ""
                        } else {
                            ""
                        }
                    }
                }
            }

            else -> ""
        }
    }
}
