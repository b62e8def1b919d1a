package app.orderbook2

import model.TradingPair
import x70.b
import x70.q1_2

private suspend fun cleanUpSubscription(
  repository: OrderBookRepositoryImpl,
  request: TradingPair,
  subscription: q1_2,
  symbol: String
) {
  // The cache entry is dropped first, then the subscription is released and the symbol
  // unsubscribed.
  repository.cachedFlows.remove(request)

  subscription.b(null)
  repository.unsubscribeOrderBook(symbol)
}
