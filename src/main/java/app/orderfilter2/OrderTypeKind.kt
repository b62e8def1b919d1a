/*
 * Lists the order-type filter choices, each with a label resource and the matching
 * OrderObject.OrderType. FilterItem.OrderType stores one of them and parcels it by name, so
 * renaming a constant stops valueOf from restoring parcels written earlier.
 */
package app.orderfilter2

import androidx.annotation.StringRes
import app.trading.OrderObject
import com.evdatec.android.R

enum class OrderTypeKind(
    @StringRes val title: Int,
    val type: OrderObject.OrderType? = null
) {
    /**
     * Leaves type null because it stands for every order type rather than one.
     */
    ALL_TYPES(R.string.all_types),
    LIMIT(R.string.order_type_limit, OrderObject.OrderType.LIMIT),
    STOP(R.string.order_type_stop, OrderObject.OrderType.STOP),
    MARKET(R.string.order_type_market, OrderObject.OrderType.MARKET),
    TRAILING(R.string.order_type_trailing, OrderObject.OrderType.TRAILING),
    TRAILING_SL(R.string.order_type_trailing_sl, OrderObject.OrderType.TRAILING_SL),
    DOUBLE_STOP(R.string.order_type_double_stop, OrderObject.OrderType.DOUBLE_STOP)
}
