/*
 * Order types shown as tabs, each with its title string resource id.
 */
package trading2

import com.evdatec.android.R

enum class OrderType(val title: Int) {
    LIMIT(R.string.trade_order_limit),
    STOP(R.string.trade_order_stop),
    MARKET(R.string.trade_order_market)
}
