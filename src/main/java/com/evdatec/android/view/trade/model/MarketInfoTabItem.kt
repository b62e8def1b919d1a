/*
 * Market info tabs, each holding a string resource id used as its title.
 */
package com.evdatec.android.view.trade.model

import com.evdatec.android.R

enum class MarketInfoTabItem(val title: Int) {
    BOOK(R.string.book),
    CHART(R.string.chart),
    DEPTH(R.string.depth),
    TRADES(R.string.markets_trades_tab)
}
