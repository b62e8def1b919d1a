/*
 * Calls waitForConnection, then hands the request to api.sendGetFiatBuyRate; nothing is returned
 * to callers.
 */
package app.rx

import api.fiat.GetFiatBuyRateRequest

/**
 * Get fiat buy rates
 */
public suspend fun WsServiceWithObserver.sendGetFiatBuyRates(request: GetFiatBuyRateRequest) {
    waitForConnection()
    api.sendGetFiatBuyRate(request)
}
