/*
 * Pairs a Date with a price kept as BigDecimal, so the value stays exact.
 */
package minibar

import java.math.BigDecimal
import java.util.Date

data class MiniBar(
    val date: Date,
    val price: BigDecimal
)
