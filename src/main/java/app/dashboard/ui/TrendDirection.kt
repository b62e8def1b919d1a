/*
 * Tells an up change from a down change, each carrying its display text.
 */
package app.dashboard.ui

sealed class TrendDirection {
    data class Up(val value: String) : TrendDirection()
    data class Down(val value: String) : TrendDirection()
}
