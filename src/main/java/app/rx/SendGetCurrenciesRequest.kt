/*
 * Calls waitForConnection, then hands the same request object to api.sendGetCurrencies.
 */
package app.rx

import api.messages.GetCurrenciesRequest

public suspend fun WsServiceWithObserver.sendGetCurrenciesRequest(request: GetCurrenciesRequest) {
    waitForConnection()
    api.sendGetCurrencies(request)
}
