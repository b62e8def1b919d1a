/*
 * Calls waitForConnection first, then passes the request to api.sendGetClientTariff unchanged.
 */
package app.rx

import api.messages.GetClientTariffRequest

suspend fun WsServiceWithObserver.sendGetClientTariffRequest(request: GetClientTariffRequest) {
    waitForConnection()
    api.sendGetClientTariff(request)
}
