/*
 * Runs waitForConnection first, then sends the request unchanged through
 * api.sendGetFiatCurrencies.
 */
package app.rx

import api.fiat.GetFiatCurrenciesRequest

/**
 * Get fiat currencies
 */
public suspend fun WsServiceWithObserver.sendGetFiatCurrencies(request: GetFiatCurrenciesRequest) {
    waitForConnection()
    api.sendGetFiatCurrencies(request)
}
