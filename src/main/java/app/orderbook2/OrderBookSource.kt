/*
 * Fetches, per trading pair, a shared flow of order book results, which may be null.
 */
package app.orderbook2

import kotlinx.coroutines.flow.SharedFlow
import app.orderbook.model.OrderBook
import model.TradingPair

interface OrderBookSource {

  suspend fun fetchOrderBook(pair: TradingPair): SharedFlow<Result<OrderBook?>>
}
