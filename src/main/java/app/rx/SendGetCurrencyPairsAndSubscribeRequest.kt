/*
 * Forwards the request to api.sendGetCurrencyPairsAndSubscribe only after waitForConnection
 * returns, so an exception there skips sending.
 */
package app.rx

import currency.pairs.GetCurrencyPairsAndSubscribeRequest

/**
 * Get currency pairs
 */
public suspend fun WsServiceWithObserver.sendGetCurrencyPairsAndSubscribeRequest(request: GetCurrencyPairsAndSubscribeRequest) {
    waitForConnection()
    api.sendGetCurrencyPairsAndSubscribe(request)
}
