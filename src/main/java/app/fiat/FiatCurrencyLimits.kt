/*
 * Groups the FiatCurrencyLimit for the from side with the one for the to side.
 */
package app.fiat

data class FiatCurrencyLimits(
        val fromCurrencyLimits: FiatCurrencyLimit,
        val toCurrencyLimits: FiatCurrencyLimit
)
