/*
 * After waitForConnection returns, forwards the request to api.sendUnsubscribeOrderBook; an
 * exception from waitForConnection skips sending.
 */
package app.rx

import orderbook.UnsubscribeOrderBookRequest

/**
 * Unsubscribe order book updates
 */
public suspend fun WsServiceWithObserver.sendUnsubscribeOrderBookRequest(request: UnsubscribeOrderBookRequest) {
    waitForConnection()
    api.sendUnsubscribeOrderBook(request)
}
