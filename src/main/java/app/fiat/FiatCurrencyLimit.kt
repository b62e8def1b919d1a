/*
 * Immutable pair of BigDecimal min and max amounts; the class never checks that min is at most
 * max.
 */
package app.fiat

import java.math.BigDecimal

data class FiatCurrencyLimit(
        val min: BigDecimal,
        val max: BigDecimal
)
