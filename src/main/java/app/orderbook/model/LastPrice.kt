/*
 * Pairs the last traded price with its movement direction; toString labels it LastPriceObject.
 */
package app.orderbook.model

import java.math.BigDecimal

data class LastPrice(
    val price: BigDecimal,
    val type: PriceDirection
) {
    override fun toString(): String = "LastPriceObject(price=$price, type=$type)"

    enum class PriceDirection {
        UP,
        NOT_CHANGED,
        DOWN;

        companion object
    }
}
