/*
 * Mapped order book: the last price plus lists of bid and ask levels.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.uplevel

data class OrderBookObject(
    val lastPrice: LastPriceObject,
    val bids: List<AsksBidsObject>,
    val asks: List<AsksBidsObject>
)
