package app.rx

import accounting.updates.SubscribeAccountingRequest

/**
 * Waits for the observer to report Connected before the accounting subscribe request is sent.
 */
suspend fun WsServiceWithObserver.sendGetSubscribeAccountingRequest(request: SubscribeAccountingRequest) {
    waitForConnection()
    api.sendSubscribeAccounting(request)
}
