/*
 * Holds the state of one trade tab as a single immutable value: the currency pair, its two balance
 * objects, the order intent and the numeric inputs. Only the pair and the two balances must be
 * given; every other field defaults to zero, false or null.
 */
package app.trade.order2

import java.math.BigDecimal

/**
 * As a data class, state changes through copy(). Its equals() uses BigDecimal equality, which
 * counts scale, so a price of 1.0 and one of 1.00 make unequal states.
 */
data class TradeTabData(
    val pair: app.currency3.CurrencyPair,
    val quoteBalanceItem: app.currency.model.BalanceObject?,
    val baseBalanceItem: app.currency.model.BalanceObject?,

    val intent: app.trading.OrderObject.TradeIntent = app.trading.OrderObject.TradeIntent.BUY_BASE,
    val stopLevel: BigDecimal = BigDecimal.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val amount: BigDecimal = BigDecimal.ZERO,
    val total: BigDecimal = BigDecimal.ZERO,
    val tpTotal: BigDecimal = BigDecimal.ZERO,
    val slTotal: BigDecimal = BigDecimal.ZERO,
    val actionEnabled: Boolean = false,

    val amountPercent: trading2.AmountStep? = null,
    val tpStopLevelPercent: trading2.AmountStep? = null,
    val tpLimitPricePercent: trading2.AmountStep? = null,
    val slLimitPricePercent: trading2.AmountStep? = null,
    val withStopLoss: Boolean = false,

    val activateLevel: BigDecimal = BigDecimal.ZERO,
    val tpStopLevel: BigDecimal = BigDecimal.ZERO,
    val tpLimitPrice: BigDecimal = BigDecimal.ZERO,
    val slStopLevel: BigDecimal = BigDecimal.ZERO,
    val slLimitPrice: BigDecimal = BigDecimal.ZERO,

    val actionLocked: Boolean = false,
    val activeField: trading2.OrderField? = null,
    val payFeesInKick: Boolean = false
)
