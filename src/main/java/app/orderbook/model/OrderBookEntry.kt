/*
 * One book level with price, amount and a total that may be null.
 */
package app.orderbook.model

import java.math.BigDecimal

data class OrderBookEntry(
    val price: BigDecimal,
    val amount: BigDecimal,
    val total: BigDecimal?
) {
    override fun toString(): String = "AsksBidsObject(price=$price, amount=$amount, total=$total)"
}
