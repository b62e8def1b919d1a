/*
 * Holds the bar chart's x labels, value-to-text y labels and entries. It offers an empty value and
 * a six-entry sample.
 */
package burning

import app.zaldabex.ui.DashboardUiState
import java.math.BigDecimal

data class BarsChartViewState(
    val xLabels: List<String>,
    val yLabels: List<Pair<BigDecimal, String>>,
    val entries: List<DashboardUiState>
) {
    companion object {
        val EMPTY = BarsChartViewState(emptyList(), emptyList(), emptyList())
        val SAMPLE = BarsChartViewState(
            emptyList(),
            emptyList(),
            (0..5).map { DashboardUiState(it.toFloat(), 100.1f * it, "12.12.12 - 12.12.12") }
        )
    }
}
