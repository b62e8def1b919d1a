/*
 * Holds one price point: a date and its BigDecimal price.
 */
package pricehistory

import java.math.BigDecimal
import java.util.Date

data class PriceHistoryObject(
    val date: Date,
    val price: BigDecimal,
)
