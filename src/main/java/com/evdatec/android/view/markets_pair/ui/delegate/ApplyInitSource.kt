/*
 * Loads a limit-order tab state into the delegate, then caches it with its currency pair so
 * changeAmountMax can replay it.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.trade.model.TradeOrderTabState

internal fun MarketsPairTradeDelegate.applyInitSource(
    limitTab: TradeOrderTabState.Limit,
    pair: CurrencyPairObject
) {
    setData(limitTab)
    cachedData = limitTab
    cachedPair = pair
}
