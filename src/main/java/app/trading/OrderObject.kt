/*
 * Holds an order's state, pair, volumes, fees and optional trigger levels, with nested enums
 * carrying integer or string codes. The orderType property classifies the order purely from which
 * of tpActivateLevel, slSubmitLevel, tpSubmitLevel and limitPrice are non-null.
 */
package app.trading

import model.TradingPair
import java.math.BigDecimal
import java.util.Date

data class OrderObject(
	val id: Long,
	val tradeTimestamp: Date,
	val createdTimestamp: Date,
	val state: OrderState,
	val modifier: TimeInForce,
	val pair: TradingPair,
	val tradeIntent: TradeIntent,
	val orderedVolume: BigDecimal,
	val limitPrice: BigDecimal?,
	val totalSellVolume: BigDecimal,
	val totalBuyVolume: BigDecimal,
	val totalFeeQuoted: BigDecimal,
	val totalFeeExt: BigDecimal,
	val activated: Date?,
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
	enum class TimeInForce(val value: Int) {
		FOK(1),
		IOC(3),
		TO_CHECK_NAMING(4),
		UNKNOWN(-1)
		;

		companion object
	}

	enum class OrderState(val value: Int) {
		PENDING(1),
		ON_HOLD(2),
		PLACING(3),
		ACTIVE(4),
		DONE(5),
		REJECTED(6),
		CANCELLED(7),
		TOP_VERGE(15),
		UNKNOWN(-1)
		;

		/**
		 * True for PENDING, ON_HOLD, PLACING and ACTIVE; DONE, REJECTED, CANCELLED, TOP_VERGE and
		 * UNKNOWN count as inactive.
		 */
		val isActive: Boolean
			get() = this == PENDING || this == ON_HOLD || this == PLACING || this == ACTIVE

		companion object
	}

	enum class TradeIntent(val value: Int) {
		BUY_BASE(0),
		SELL_BASE(1),
		BUY_QUOTED(2),
		SELL_QUOTED(3),
		UNKNOWN(-1)
		;

		companion object {
			/**
			 * Maps an integer code back to its constant; null or any unmatched value, such as 7,
			 * yields UNKNOWN rather than throwing.
			 */
			fun fromValue(integer: Int?) = when (integer) {
				BUY_BASE.value -> BUY_BASE
				SELL_BASE.value -> SELL_BASE
				BUY_QUOTED.value -> BUY_QUOTED
				SELL_QUOTED.value -> SELL_QUOTED
				else -> UNKNOWN
			}
		}
	}

	enum class TriggeredSide(val value: String) {
		PROFIT("p"),
		LOSS("l"),
		NOT_TRIGGERED("?")
		;

		companion object
	}

	/**
	 * Checks run in order, so a trailing activation level wins over take-profit: tpActivateLevel
	 * plus slSubmitLevel gives TRAILING_SL even if tpSubmitLevel is set.
	 */
	val orderType: OrderType
		get() {
			val lvlTrailing = tpActivateLevel
			val lvlStopLoss = slSubmitLevel
			val lvlTakeProfit = tpSubmitLevel
			return if (lvlTrailing != null && lvlStopLoss != null) {
				OrderType.TRAILING_SL
			} else if (lvlTrailing != null) {
				OrderType.TRAILING
			} else if (lvlTakeProfit != null && lvlStopLoss != null) {
				OrderType.DOUBLE_STOP
			} else if (lvlTakeProfit == null && lvlStopLoss == null) {
				// With no take-profit or stop-loss submit level, limitPrice alone separates LIMIT
				// from MARKET.
				if (limitPrice != null) OrderType.LIMIT else OrderType.MARKET
			} else {
				// Reached when exactly one of tpSubmitLevel and slSubmitLevel is set and
				// tpActivateLevel is null.
				OrderType.STOP
			}
		}

	/**
	 * An enumeration of the order types derived from an order's trigger levels and limit price.
	 */
	enum class OrderType {
		MARKET,
		LIMIT,
		STOP,
		TRAILING,
		TRAILING_SL,
		DOUBLE_STOP,
	}
}
