package com.evdatec.android.view.trade.ui.adapter

import android.content.Context

import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.base.extension.toCurrency

import java.math.BigDecimal

/**
 * Trailing zeros are stripped before formatting, so 1.500 is formatted as 1.5 before the currency
 * is appended. A null amount renders as "0 <currency>".
 */
fun BigDecimal?.orEmptyPrice(currency: String) =
        this?.stripTrailingZeros()?.toCurrency(true)?.let {
            "$it $currency"
        } ?: "0 $currency"


/**
 * Zeros are not stripped here; toCurrency gets the given scale instead. A null amount still
 * renders as "0 <currency>".
 */
fun BigDecimal?.orEmptyPriceWithScale(currency: String, scale: Int) =
        this?.toCurrency(true, scale, 0)?.let {
            "$it $currency"
        } ?: "0 $currency"

/**
 * Base-side intents (SELL_BASE, BUY_BASE) use the base currency, and every other intent uses the
 * quote currency.
 */
fun OrderObject.getCurrency() =
        when (tradeIntent) {
            OrderObject.TradeIntent.SELL_BASE, OrderObject.TradeIntent.BUY_BASE -> pair.baseCurrency
            else -> pair.quoteCurrency
        }

/**
 * Mirror of getCurrency: base-side intents average in the quote currency, and the rest average in
 * the base currency.
 */
fun OrderObject.getAverageCurrency() =
        when (tradeIntent) {
            OrderObject.TradeIntent.SELL_BASE, OrderObject.TradeIntent.BUY_BASE -> pair.quoteCurrency
            else -> pair.baseCurrency
        }

/**
 * ON_HOLD shares the DONE label. Any unlisted state maps to -1, which yields an empty string
 * instead of a resource lookup.
 */
fun OrderObject.State.convertState(context: Context) =
        when (this) {
            OrderObject.State.ACTIVE -> R.string.order_status_active
            OrderObject.State.CANCELLED -> R.string.order_status_canceled
            OrderObject.State.DONE, OrderObject.State.ON_HOLD -> R.string.order_status_done
            OrderObject.State.PENDING -> R.string.order_status_pending
            OrderObject.State.REJECTED -> R.string.order_status_rejected
            OrderObject.State.PLACING -> R.string.order_status_placing
            else -> -1
        }.let {
            return@let if (it >= 0) context.getString(it) else ""
        }

/**
 * Same mapping as convertState, except DONE and ON_HOLD read as "filled".
 */
fun OrderObject.State.convertHistoryState(context: Context) =
        when (this) {
            OrderObject.State.ACTIVE -> R.string.order_status_active
            OrderObject.State.CANCELLED -> R.string.order_status_canceled
            OrderObject.State.DONE, OrderObject.State.ON_HOLD -> R.string.order_status_filled
            OrderObject.State.PENDING -> R.string.order_status_pending
            OrderObject.State.REJECTED -> R.string.order_status_rejected
            OrderObject.State.PLACING -> R.string.order_status_placing
            else -> -1
        }.let {
            return@let if (it >= 0) context.getString(it) else ""
        }

/**
 * Collapses states into two labels, created or canceled. Unlisted states give an empty string.
 */
fun OrderObject.State.converHisotryStatus(context: Context) =
        when (this) {
            OrderObject.State.ACTIVE,
            OrderObject.State.DONE,
            OrderObject.State.ON_HOLD,
            OrderObject.State.PENDING -> R.string.created

            OrderObject.State.CANCELLED,
            OrderObject.State.REJECTED,
            OrderObject.State.PLACING -> R.string.order_status_canceled

            else -> -1
        }.let {
            return@let if (it >= 0) context.getString(it) else ""
        }

fun OrderObject.OrderType.convertToString() =
        when (this) {
            OrderObject.OrderType.TRAILING_SL -> R.string.order_type_trailing_sl
            OrderObject.OrderType.TRAILING -> R.string.order_type_trailing
            OrderObject.OrderType.LIMIT -> R.string.order_type_limit
            OrderObject.OrderType.MARKET -> R.string.order_type_market
            OrderObject.OrderType.STOP -> R.string.order_type_stop
            OrderObject.OrderType.DOUBLE_STOP -> R.string.order_type_double_stop
        }
