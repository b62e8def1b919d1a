/*
 * Forwards the request to api.sendFiatDepositUrl after waitForConnection returns; no result comes
 * back to callers.
 */
package app.rx

import api.fiat.FiatDepositUrlRequest

/**
 * Get fiat deposit url
 */
public suspend fun WsServiceWithObserver.sendGetFiatDepositUrl(request: FiatDepositUrlRequest) {
    waitForConnection()
    api.sendFiatDepositUrl(request)
}
