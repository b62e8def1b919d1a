package app.orderbook2

import a80.f1_2
import app.orderbook.model.OrderBook
import model.TradingPair

/**
 * This supplies order books per trading pair, with failures carried as Result values.
 */
interface OrderBookSource {

  suspend fun fetchOrderBook(pair: TradingPair): f1_2<Result<OrderBook?>>
}
