/*
 * Defines three singleton states for a trade block: idle, loading and loaded.
 */
package app.markets.chart

sealed class TradeState {
    object Idle : TradeState()
    object Loading : TradeState()
    object Loaded : TradeState()
}
