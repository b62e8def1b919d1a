/*
 * Market screen tabs, each holding the string resource id of its title.
 */
package trading2

import com.evdatec.android.R

enum class MarketTab(val title: Int) {
    BOOK(R.string.marketCoin_tabs_orderBook),
    CHART(R.string.marketCoin_tabs_chart),
    DEPTH(R.string.marketCoin_tabs_depth),
    TRADES(R.string.marketCoin_tabs_trades)
}
