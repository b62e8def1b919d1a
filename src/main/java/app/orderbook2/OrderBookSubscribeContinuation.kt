package app.orderbook2

import model.TradingPair
import x70.b
import kotlinx.coroutines.Job

private suspend fun cleanUpSubscription(
  repository: OrderBookRepositoryImpl,
  request: TradingPair,
  subscription: Job,
  symbol: String
) {
  // The cache entry is dropped first, then the subscription is released and the symbol
  // unsubscribed.
  repository.cachedFlows.remove(request)

  subscription.b(null)
  repository.unsubscribeOrderBook(symbol)
}
