/*
 * Groups five optional BigDecimal values, each defaulting to null, so callers set any subset by
 * name.
 */
package app.currency.model

import java.math.BigDecimal

data class SendingTakeProfitFields(
    val tpActivateLevel: BigDecimal? = null,
    val tpSubmitOffset: BigDecimal? = null,
    val tpSubmitLevel: BigDecimal? = null,
    val tpLimitPrice: BigDecimal? = null,
    val tpLimitPriceOffset: BigDecimal? = null,
)
