/*
 * A chart bar entry that carries a label and a mutable underline flag.
 */
package app.zaldabex.ui

class DashboardUiState(index: Float, value: Float, val label: String) : com.github.mikephil.charting.data.BarEntry(index, value) {
    @JvmField
    var isHighlightUnderlined = false
}
