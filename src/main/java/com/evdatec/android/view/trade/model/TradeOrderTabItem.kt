/*
 * Order type tabs, each holding a string resource id used as its title.
 */
package com.evdatec.android.view.trade.model

import com.evdatec.android.R

enum class TradeOrderTabItem(val title: Int) {
    LIMIT(R.string.trade_limit),
    STOP(R.string.trade_stop),
    MARKET(R.string.trade_market)
}
