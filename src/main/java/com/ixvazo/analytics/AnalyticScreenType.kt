/*
 * Names the screens reported in an event's screen parameter by string.
 */
package com.ixvazo.analytics

enum class AnalyticScreenType(val value: String) {
    DASHBOARD("dashboard"),
    WALLET("wallet"),
    COIN("coin"),
}
