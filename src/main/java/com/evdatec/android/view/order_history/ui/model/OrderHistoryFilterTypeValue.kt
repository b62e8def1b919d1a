/*
 * Lists the order-type filter choices with their display titles. Each one links to the matching
 * domain OrderType, except ALL_TYPES, which is the default in OrderHistoryFilter.OrderType and
 * carries a null type.
 */
package com.evdatec.android.view.order_history.ui.model

import androidx.annotation.StringRes
import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.OrderType

enum class OrderHistoryFilterTypeValue(@StringRes val title: Int, val type: OrderType? = null) {
    /**
     * ALL_TYPES omits the second argument, so its type falls back to the null default.
     */
    ALL_TYPES(R.string.all_types), LIMIT(R.string.order_type_limit, OrderType.LIMIT), STOP(R.string.order_type_stop, OrderType.STOP), MARKET(
        R.string.order_type_market, OrderType.MARKET), TRAILING(R.string.order_type_trailing, OrderType.TRAILING), TRAILING_SL(
        R.string.order_type_trailing_sl,
        OrderType.TRAILING_SL
    ),
    DOUBLE_STOP(R.string.order_type_double_stop, OrderType.DOUBLE_STOP)
}
