/*
 * Chart screen state: either empty or holding one loaded currency pair.
 */
package markets.orderbook

import app.currency3.CurrencyPair

sealed class ChartState {
    object Empty : ChartState()

    data class Data(
        val currencyPair: CurrencyPair
    ) : ChartState()
}
