/*
 * Holds one order's decoded fields and works out its type, price, total and average fill from
 * them. Integer and string codes become the nested enums through each companion from(), where
 * unmatched codes fall back to UNKNOWN, or to null for TriggeredSide. orderType is chosen by which
 * level and limit fields are non-null, and price and total branch on it, so changing those
 * nullable fields changes every derived value. getTotal and getAverage round down to a scale the
 * caller supplies.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel

import com.evdatec.android.domain.trade.model.TradePair
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

data class OrderObject(
    val id: Long,
    val tradeTimestamp: Date,
    val createdTimestamp: Date,
    val state: State,
    val modifier: Modifier,
    val pair: TradePair,
    val tradeIntent: TradeIntent,
    val orderedVolume: BigDecimal, // in base currency
    val limitPrice: BigDecimal?,
    val totalSellVolume: BigDecimal, //it is quoted volume in case of BUY_BASE:limit order and it is base too in case of SELL_BASE
    val totalBuyVolume: BigDecimal, //vice versa
    val totalFeeQuoted: BigDecimal,
    val totalFeeExt: BigDecimal,
    val activated: Date?, // initial activation
    val tpActivateLevel: BigDecimal?,
    val trailDistance: BigDecimal?,
    val tpSubmitLevel: BigDecimal?,
    val tpLimitPrice: BigDecimal?,
    val slSubmitLevel: BigDecimal?,
    val slLimitPrice: BigDecimal?,
    val stopTimestamp: Date?,
    val triggeredSide: TriggeredSide?,
    val extCurrency: String?,
) {
    enum class State(val value: Int) {
        PENDING(1),
        ON_HOLD(2),
        PLACING(3),
        ACTIVE(4),
        DONE(5),
        REJECTED(6),
        CANCELLED(7),
        TOP_VERGE(15),
        UNKNOWN(-1);

        /**
         * Only the four states before completion count as active; DONE, REJECTED, CANCELLED,
         * TOP_VERGE and UNKNOWN all return false.
         */
        fun isActive(): Boolean = when(this) {
            ON_HOLD, PENDING, PLACING, ACTIVE -> true
            else -> false
        }

        companion object {
            /**
             * Null or any unlisted code maps to UNKNOWN, so from(99) and from(null) both give
             * UNKNOWN.
             */
            fun from(value: Int?): State = when(value) {
                PENDING.value -> PENDING
                ON_HOLD.value -> ON_HOLD
                PLACING.value -> PLACING
                ACTIVE.value -> ACTIVE
                DONE.value -> DONE
                REJECTED.value -> REJECTED
                CANCELLED.value -> CANCELLED
                TOP_VERGE.value -> TOP_VERGE
                else -> UNKNOWN
            }
        }
    }

    enum class TradeIntent(val value: Int) {
        BUY_BASE(0),
        SELL_BASE(1),
        BUY_QUOTED(2),
        SELL_QUOTED(3),
        UNKNOWN(-1);

        companion object {
            fun from(value: Int?): TradeIntent = when(value) {
                BUY_BASE.value -> BUY_BASE
                SELL_BASE.value -> SELL_BASE
                BUY_QUOTED.value -> BUY_QUOTED
                SELL_QUOTED.value -> SELL_QUOTED
                else -> UNKNOWN
            }
        }
    }

    enum class Modifier(val value: Int) {
        FOK(1),
        IOC(3),
        TO_CHECK_NAMING(4),
        UNKNOWN(-1);

        companion object {
            /**
             * Only 1 and 3 are matched, so from(4) returns UNKNOWN rather than TO_CHECK_NAMING.
             */
            fun from(value: Int?): Modifier = when(value) {
                FOK.value -> FOK
                IOC.value -> IOC
                else -> UNKNOWN
            }
        }
    }

    enum class OrderType {
        MARKET, LIMIT, STOP,
        TRAILING, TRAILING_SL,
        DOUBLE_STOP
    }

    enum class TriggeredSide(val value: String) {
        PROFIT("p"),
        LOSS("l"),
        NOT_TRIGGERED("?");

        companion object {
            /**
             * Returns null instead of a fallback constant when the string is null or unmatched.
             */
            fun from(value: String?): TriggeredSide? = when(value) {
                PROFIT.value -> PROFIT
                LOSS.value -> LOSS
                NOT_TRIGGERED.value -> NOT_TRIGGERED
                else -> null
            }
        }
    }

    /**
     * Check order decides ties: tpActivateLevel outranks tpSubmitLevel, so an order with
     * tpActivateLevel, tpSubmitLevel and slSubmitLevel all set is TRAILING_SL, and limitPrice only
     * matters when no level is set, so a stop carrying a limit price is still STOP.
     */
    val orderType: OrderType
        get() = when {
            tpActivateLevel != null && slSubmitLevel != null -> OrderType.TRAILING_SL
            tpActivateLevel != null -> OrderType.TRAILING
            tpSubmitLevel != null && slSubmitLevel != null -> OrderType.DOUBLE_STOP
            tpSubmitLevel != null || slSubmitLevel != null -> OrderType.STOP
            limitPrice != null -> OrderType.LIMIT
            else -> OrderType.MARKET
        }


    /**
     * For market orders this is a whole side's volume, not a per-unit price: the sell total for
     * BUY_BASE or SELL_QUOTED, the buy total otherwise; other types give limitPrice, or zero when
     * it is null.
     */
    val price: BigDecimal get() = when(orderType) {
        OrderType.MARKET -> {
            if (tradeIntent == TradeIntent.BUY_BASE || tradeIntent == TradeIntent.SELL_QUOTED) totalSellVolume
            else totalBuyVolume
        }
        OrderType.STOP, OrderType.TRAILING, OrderType.LIMIT, OrderType.DOUBLE_STOP, OrderType.TRAILING_SL -> {
            limitPrice ?: BigDecimal.ZERO
        }
    }

    val total: BigDecimal get() {
        val amount = when (orderType) {
            OrderType.MARKET -> {
                if (tradeIntent == TradeIntent.BUY_BASE || tradeIntent == TradeIntent.SELL_QUOTED) totalSellVolume
                else totalBuyVolume
            }
            OrderType.STOP, OrderType.TRAILING, OrderType.LIMIT, OrderType.DOUBLE_STOP, OrderType.TRAILING_SL -> {
                // Limit-priced types use limitPrice times orderedVolume, e.g. 2.5 × 4 = 10.0, and
                // zero when no limit price is set.
                if (limitPrice != null) limitPrice.multiply(orderedVolume) else BigDecimal.ZERO
            }
        }
        return when(orderType) {
            // Only market amounts are clamped so a negative volume reads as zero; other types are
            // returned unchanged.
            OrderType.MARKET -> if (amount > BigDecimal.ZERO) amount else BigDecimal.ZERO
            else -> amount
        }
    }

    fun getTotal(priceScale: Int): BigDecimal {
        // FLOOR rounds toward negative infinity, e.g. 10.129 at scale 2 gives 10.12.
        return total.setScale(priceScale, RoundingMode.FLOOR)
    }

    /**
     * Average is sell volume over buy volume for BUY_BASE or SELL_QUOTED and the reverse
     * otherwise, e.g. sell 100 and buy 4 at scale 2 gives 25.00.
     */
    fun getAverage(priceScale: Int): BigDecimal {
        return if (tradeIntent == TradeIntent.BUY_BASE || tradeIntent == TradeIntent.SELL_QUOTED) {
            // A zero or negative divisor is replaced by one so divide never throws
            // ArithmeticException; the result is then just the numerator at the given scale.
            val scale = if (totalBuyVolume > BigDecimal.ZERO) totalBuyVolume else BigDecimal.ONE
            totalSellVolume.divide(scale, priceScale, RoundingMode.FLOOR)
        } else {
            val scale = if (totalSellVolume > BigDecimal.ZERO) totalSellVolume else BigDecimal.ONE
            totalBuyVolume.divide(scale, priceScale, RoundingMode.FLOOR)
        }
    }
}
