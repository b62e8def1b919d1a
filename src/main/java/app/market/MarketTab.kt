/*
 * Market screen tabs, each holding its title's string resource id.
 */
package app.market

import com.evdatec.android.R

enum class MarketTab(val title: Int) {
    ORDER_BOOK(R.string.marketCoin_tabs_orderBook),
    TRADES(R.string.marketCoin_tabs_trades),
    MY_ORDERS(R.string.marketCoin_tabs_myOrders)
}
