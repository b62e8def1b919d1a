/*
 * Suspends until the socket leaves Connecting, then requests history and subscribes.
 */
package app.rx

import history.GetHistoryAndSubscribeRequest

suspend fun WsServiceWithObserver.sendGetHistoryAndSubscribeRequest(request: GetHistoryAndSubscribeRequest) {
    waitForConnection()

    api.sendGetHistoryAndSubscribe(request)
}
