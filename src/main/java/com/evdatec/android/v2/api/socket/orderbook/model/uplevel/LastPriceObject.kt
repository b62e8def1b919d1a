/*
 * Holds the last price and its direction. PriceChange.from maps the codes "1", "0" and "-1", and
 * treats null or any other code as NOT_CHANGED.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.uplevel

import java.math.BigDecimal

data class LastPriceObject(
    val price: BigDecimal,
    val type: PriceChange
) {
    enum class PriceChange {
        UP, NOT_CHANGED, DOWN;

        companion object {
            fun from(type: String?) = when (type) {
                "1" -> UP
                "0" -> NOT_CHANGED
                "-1" -> DOWN
                else -> NOT_CHANGED
            }
        }
    }
}
