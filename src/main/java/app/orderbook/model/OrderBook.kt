/*
 * Book snapshot holding the last price and the bid and ask levels.
 */
package app.orderbook.model

data class OrderBook(
    val lastPrice: LastPrice,
    val bids: List<OrderBookEntry>,
    val asks: List<OrderBookEntry>
) {
    override fun toString(): String = "OrderBookObject(lastPrice=$lastPrice, bids=$bids, asks=$asks)"
}
