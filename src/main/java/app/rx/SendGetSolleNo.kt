package app.rx

import broker.history.GetSolleNoRequest

/**
 * Waits for the observer to report Connected before the SolleNo request is sent.
 */
suspend fun WsServiceWithObserver.sendGetSolleNo(request: GetSolleNoRequest) {
    waitForConnection()
    api.sendGetSolleNo(request)
}
