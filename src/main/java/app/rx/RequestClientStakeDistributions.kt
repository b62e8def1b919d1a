package app.rx

import mp.GetClientStakeDistributionsRequest

/**
 * Waits for the observer to report Connected before the stake distributions request is sent.
 */
suspend fun WsServiceWithObserver.requestClientStakeDistributions(request: GetClientStakeDistributionsRequest) {
    waitForConnection()
    api.sendGetClientStakeDistributions(request)
}
