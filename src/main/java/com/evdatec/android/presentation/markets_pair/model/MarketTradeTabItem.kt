/*
 * Three market trade tabs, each carrying the string resource used as its title.
 */
package com.evdatec.android.presentation.markets_pair.model

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class MarketTradeTabItem(@StringRes val title: Int) {
    ORDER_BOOK(title = R.string.markets_order_book_tab),
    TRADES(title = R.string.markets_trades_tab),
    MY_ORDERS(title = R.string.markets_my_orders_tab)
}
