/*
 * Calls waitForConnection and only afterwards sends the request through
 * api.sendUnsubscribeAccountingUpdates, skipping the send if the first call throws.
 */
package app.rx

import accounting.updates.UnsubscribeAccountingUpdatesRequest

public suspend fun WsServiceWithObserver.sendUnsubscribeAccountingRequest(request: UnsubscribeAccountingUpdatesRequest) {
    waitForConnection()
    api.sendUnsubscribeAccountingUpdates(request)
}
