/*
 * Suspends until the socket leaves Connecting, then requests the order book and subscribes.
 */
package app.rx

import orderbook.GetOrderBookAndSubscribeRequest

suspend fun WsServiceWithObserver.sendGetOrderBookAndSubscribeRequest(request: GetOrderBookAndSubscribeRequest) {
    waitForConnection()

    api.sendGetOrderBookAndSubscribe(request)
}
