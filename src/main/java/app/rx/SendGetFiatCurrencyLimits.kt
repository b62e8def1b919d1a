/*
 * Runs waitForConnection before api.sendGetFiatCurrencyLimits, so the request is never sent if
 * that call throws.
 */
package app.rx

import api.fiat.GetFiatCurrencyLimitsRequest

/**
 * Get fiat currency limits
 */
public suspend fun WsServiceWithObserver.sendGetFiatCurrencyLimits(request: GetFiatCurrencyLimitsRequest) {
    waitForConnection()
    api.sendGetFiatCurrencyLimits(request)
}
