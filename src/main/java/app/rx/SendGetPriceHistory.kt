package app.rx

import broker.history.GetPriceHistoryRequest

/**
 * Waits for the observer to report Connected before the PriceHistory request is sent.
 */
suspend fun WsServiceWithObserver.sendGetPriceHistory(request: GetPriceHistoryRequest) {
    waitForConnection()
    api.sendGetPriceHistory(request)
}
