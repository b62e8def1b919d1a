/*
 * Holds one currency string and a map from string keys to BigDecimal rates.
 */
package app.fiat

import java.math.BigDecimal

data class FiatRates(
        val currency: String,
        val rates: Map<String, BigDecimal>
)
