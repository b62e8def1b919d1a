/*
 * Calls waitForConnection and then api.sendUnsubscribeCurrencyPairs with the same request object,
 * in that order.
 */
package app.rx

import currency.pairs.UnsubscribeCurrencyPairsRequest

public suspend fun WsServiceWithObserver.sendUnsubscribeCurrencyPairsRequest(request: UnsubscribeCurrencyPairsRequest) {
    waitForConnection()
    api.sendUnsubscribeCurrencyPairs(request)
}
