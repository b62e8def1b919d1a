/*
 * Reports order success by delegating to the delegate's showMessageSuccess.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

internal fun MarketsPairTradeDelegate.showOrderSuccess() {
    showMessageSuccess()
}
