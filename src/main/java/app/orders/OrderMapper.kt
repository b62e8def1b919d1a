/*
 * Converts a nullable list of received order records into OrderObject values, producing exactly
 * one output per input element, in input order. Each field gets its own fallback. Nanosecond
 * timestamps are divided down to milliseconds, with missing ones becoming the epoch. State,
 * modifier and triggered-side codes are matched against the enums' value codes. The pair string is
 * split on slashes. Numeric strings are parsed to BigDecimal, and unparseable or missing values
 * become zero for volumes and fees, or null for price levels.
 */
package app.orders

import api.orders.ReceivedOrderObject
import app.trading.OrderObject
import app.trading.OrderObject.OrderState
import app.trading.OrderObject.TimeInForce
import app.trading.OrderObject.TradeIntent
import app.trading.OrderObject.TriggeredSide
import model.TradingPair
import java.math.BigDecimal
import java.util.Date

object OrderMapper {

    @JvmStatic
    fun toOrders(list: List<ReceivedOrderObject?>?): List<OrderObject> {
        // A null list gives an empty list, never null.
        if (list == null) return emptyList()

        // Capacity is preset to the input size because every element, null or not, yields one
        // order.
        val arr = ArrayList<OrderObject>(list.size)
        // Null elements are not skipped: they become orders with id -1, epoch dates, UNKNOWN state
        // and modifier, and an empty TradingPair.
        for (f in list) {
            // Timestamps arrive in nanoseconds and are converted to milliseconds.
            val o = OrderObject(
                id = f?.id ?: -1L,
                tradeTimestamp = Date((f?.tradeTimestamp ?: 0L) / 1000000L),
                createdTimestamp = Date((f?.createdTimestamp ?: 0L) / 1000000L),
                state = when (f?.state) {
                    // Any code not listed here, or a null state, maps to UNKNOWN.
                    OrderState.PENDING.value -> OrderState.PENDING
                    OrderState.ON_HOLD.value -> OrderState.ON_HOLD
                    OrderState.PLACING.value -> OrderState.PLACING
                    OrderState.ACTIVE.value -> OrderState.ACTIVE
                    OrderState.DONE.value -> OrderState.DONE
                    OrderState.REJECTED.value -> OrderState.REJECTED
                    OrderState.CANCELLED.value -> OrderState.CANCELLED
                    OrderState.TOP_VERGE.value -> OrderState.TOP_VERGE
                    else -> OrderState.UNKNOWN
                },
                modifier = when (f?.modifier) {
                    // Only IOC and FOK codes are recognised; everything else, including null, maps
                    // to UNKNOWN.
                    TimeInForce.IOC.value -> TimeInForce.IOC
                    TimeInForce.FOK.value -> TimeInForce.FOK
                    else -> TimeInForce.UNKNOWN
                },
                pair = f?.pair?.let { p ->
                    val s = p.split("/")
                    // For "BTC/EUR" the split gives ["BTC","EUR"], so the call is
                    // TradingPair("EUR","BTC") with the last segment first; "BTC" alone gives
                    // TradingPair("BTC","BTC"), and "A/B/C" drops the middle segment.
                    s.firstOrNull()?.let {
                        TradingPair(s.lastOrNull() ?: return@let TradingPair(), it)
                    } ?: TradingPair()
                } ?: TradingPair(),
                tradeIntent = TradeIntent.fromValue(f?.tradeIntent),
                orderedVolume = f?.orderedVolume?.let { it.toBigDecimalOrNull() } ?: BigDecimal.ZERO,
                limitPrice = f?.limitPrice?.let { it.toBigDecimalOrNull() },
                totalSellVolume = f?.totalSellVolume?.let { it.toBigDecimalOrNull() } ?: BigDecimal.ZERO,
                totalBuyVolume = f?.totalBuyVolume?.let { it.toBigDecimalOrNull() } ?: BigDecimal.ZERO,
                totalFeeQuoted = f?.totalFeeQuoted?.let { it.toBigDecimalOrNull() } ?: BigDecimal.ZERO,
                totalFeeExt = f?.totalFeeExt?.let { it.toBigDecimalOrNull() } ?: BigDecimal.ZERO,
                activated = Date((f?.activated ?: 0L) / 1000000L),
                tpActivateLevel = f?.tpActivateLevel?.let { it.toBigDecimalOrNull() },
                trailDistance = f?.trailDistance?.let { it.toBigDecimalOrNull() },
                tpSubmitLevel = f?.tpSubmitLevel?.let { it.toBigDecimalOrNull() },
                tpLimitPrice = f?.tpLimitPrice?.let { it.toBigDecimalOrNull() },
                slSubmitLevel = f?.slSubmitLevel?.let { it.toBigDecimalOrNull() },
                slLimitPrice = f?.slLimitPrice?.let { it.toBigDecimalOrNull() },
                stopTimestamp = f?.stopTimestamp?.let { Date(it / 1000000L) },
                triggeredSide = when (f?.triggeredSide) {
                    // Unlike state and modifier, an unmatched or null triggered side becomes null
                    // rather than an UNKNOWN constant.
                    TriggeredSide.NOT_TRIGGERED.value -> TriggeredSide.NOT_TRIGGERED
                    TriggeredSide.PROFIT.value -> TriggeredSide.PROFIT
                    TriggeredSide.LOSS.value -> TriggeredSide.LOSS
                    else -> null
                },
                extCurrency = f?.extCurrency
            )
            arr.add(o)
        }
        return arr
    }
}
