/*
 * Groups three optional BigDecimal values, each null unless passed.
 */
package app.currency.model

import java.math.BigDecimal

data class SendingStopLossFields(
    val slSubmitLevel: BigDecimal? = null,
    val slLimitPrice: BigDecimal? = null,
    val slLimitPriceOffset: BigDecimal? = null,
)
