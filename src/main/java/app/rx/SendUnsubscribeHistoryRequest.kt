/*
 * Sends the request through api.sendUnsubscribeHistory, but only once waitForConnection has
 * returned normally.
 */
package app.rx

import history.UnsubscribeHistoryRequest

/**
 * Unsubscribe history updates
 */
public suspend fun WsServiceWithObserver.sendUnsubscribeHistoryRequest(request: UnsubscribeHistoryRequest) {
    waitForConnection()
    api.sendUnsubscribeHistory(request)
}
