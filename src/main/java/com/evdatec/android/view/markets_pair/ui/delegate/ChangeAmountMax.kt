/*
 * Re-applies the tab state last cached by applyInitSource through setData.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

internal fun MarketsPairTradeDelegate.changeAmountMax() {
    setData(cachedData)
}
