/*
 * One order-book level: price, amount and an optional, nullable total.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.uplevel

import java.math.BigDecimal

data class AsksBidsObject(
    val price: BigDecimal,
    val amount: BigDecimal,
    val total: BigDecimal?
)
