/*
 * Screens an event can refer to; toMap stores value under "screen".
 */
package analytics

enum class AnalyticsScreen(internal val value: String) {
    DASHBOARD("dashboard"),
    WALLET("wallet"),
    COIN("coin")
}
