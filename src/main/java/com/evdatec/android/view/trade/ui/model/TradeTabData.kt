/*
 * Holds the trade form's values for one currency pair as an immutable data class: the pair and its
 * optional quote and base balances, the trade intent, price, amount and totals, take-profit and
 * stop-loss levels with their percent selections, and flags for action state and the active field.
 * Changing a value means building a new instance, typically with copy().
 */
package com.evdatec.android.view.trade.ui.model

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.ValueType
import java.math.BigDecimal

/**
 * Only pair and the two nullable balances lack defaults, so callers must pass them, even when a
 * balance is null. A fresh instance starts with BUY_BASE intent, all amounts and levels at zero,
 * stop loss off, no percent selection and no active field.
 */
data class TradeTabData(
    val pair: CurrencyPairObject,
    val quoteBalanceItem: BalanceObject?,
    val baseBalanceItem: BalanceObject?,
    val intent: OrderObject.TradeIntent = OrderObject.TradeIntent.BUY_BASE,
    val stopLevel: BigDecimal = BigDecimal.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val amount: BigDecimal = BigDecimal.ZERO,
    val total: BigDecimal = BigDecimal.ZERO,
    val tpTotal: BigDecimal = BigDecimal.ZERO,
    val slTotal: BigDecimal = BigDecimal.ZERO,
    val actionEnabled: Boolean = false,
    val amountPercent: ChangeType? = null,
    val tpStopLevelPercent: ChangeType? = null,
    val tpLimitPricePercent: ChangeType? = null,
    val slLimitPricePercent: ChangeType? = null,
    val withStopLoss: Boolean = false,
    val activateLevel: BigDecimal = BigDecimal.ZERO,
    val tpStopLevel: BigDecimal = BigDecimal.ZERO,
    val tpLimitPrice: BigDecimal = BigDecimal.ZERO,
    val slStopLevel: BigDecimal = BigDecimal.ZERO,
    val slLimitPrice: BigDecimal = BigDecimal.ZERO,
    val actionLocked: Boolean = false,
    val activeField: ValueType? = null
)
