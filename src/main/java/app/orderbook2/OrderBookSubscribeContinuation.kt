/*
 * Tears down a pair's order book subscription by dropping its cached flow, cancelling its job,
 * then unsubscribing the symbol.
 */
package app.orderbook2

import model.TradingPair
import kotlinx.coroutines.Job

private suspend fun cleanUpSubscription(
  repository: OrderBookRepositoryImpl,
  request: TradingPair,
  subscription: Job,
  symbol: String
) {
  repository.cachedFlows.remove(request)

  subscription.cancel(null)
  repository.unsubscribeOrderBook(symbol)
}
