/*
 * Builds a row-scoped composable lambda that shows the chart state's title as plain text.
 */
package app.chart

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

fun titleBarContent(
    chartState: ChartState,
): @Composable RowScope.() -> Unit = {
    Text(text = chartState.title)
}
