/*
 * Immutable BigDecimal trio of rate, subtotalTo and totalFrom for a fiat buy.
 */
package app.fiat

import java.math.BigDecimal

data class FiatBuyRates(
        val rate: BigDecimal,
        val subtotalTo: BigDecimal,
        val totalFrom: BigDecimal
)
