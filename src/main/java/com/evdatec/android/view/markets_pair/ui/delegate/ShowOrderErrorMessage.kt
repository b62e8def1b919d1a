/*
 * Passes the exception's message, which may be null, to showMessage.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

internal fun MarketsPairTradeDelegate.showOrderErrorMessage(e: Exception) {
    showMessage(e.message)
}
