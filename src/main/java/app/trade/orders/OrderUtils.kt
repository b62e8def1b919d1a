/*
 * Helpers for showing orders: a string resource for each order type, the currency an order's
 * amount is shown in, and amounts formatted with a trailing unit. A null amount reads as 0
 * followed by the unit.
 */
package app.trade.orders

import androidx.annotation.StringRes
import app.trading.OrderObject
import app.trading.OrderObject.OrderType
import app.ui.util.formatCurrency
import app.ui.util.formatCurrencyDefault
import com.evdatec.android.R
import java.math.BigDecimal

@StringRes
fun getOrderTypeLabelRes(type: OrderType): Int {
    return when (type) {
        OrderType.TRAILING_SL -> R.string.order_type_trailing_sl
        OrderType.TRAILING -> R.string.order_type_trailing
        OrderType.LIMIT -> R.string.order_type_limit
        OrderType.MARKET -> R.string.order_type_market
        OrderType.STOP -> R.string.order_type_stop
        OrderType.DOUBLE_STOP -> R.string.order_type_double_stop
    }
}

/**
 * The result depends on the declaration order of the trade intent enum, so reordering its
 * constants changes which currency is returned.
 */
fun getOrderSideText(order: OrderObject): String {
    // The first two intents are shown in the pair's base currency, all others in its quote currency
    return when (order.tradeIntent.ordinal) {
        0, 1 -> order.pair.base
        else -> order.pair.quote
    }
}

/**
 * Trailing zeros are stripped before formatting, so 1.2300 is passed on as 1.23.
 */
fun formatAmountWithUnit(value: BigDecimal?, unit: String): String {
    return value?.stripTrailingZeros()?.let {
        val formattedValue = formatCurrencyDefault(it, true, 0, 6)
        "$formattedValue $unit"
    } ?: "0 $unit"
}

/**
 * Unlike formatAmountWithUnit, this keeps trailing zeros and formats with the caller's scale.
 */
fun formatAmountWithUnitScaled(value: BigDecimal?, unit: String, scale: Int): String {
    return value?.let {
        val formattedValue = it.formatCurrency(true, scale, 0)
        "$formattedValue $unit"
    } ?: "0 $unit"
}
