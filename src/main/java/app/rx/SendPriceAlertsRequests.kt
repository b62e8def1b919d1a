/*
 * Four suspend extensions on WsServiceWithObserver, one per price-alert request type, share one
 * shape: suspend in waitForConnection, then call the api send method of the same name. They return
 * Unit, so no reply comes back through them.
 */
package app.rx

import app.alerts.model.AddAlertRequest
import app.alerts.model.DeleteAlertsRequest
import app.alerts.model.GetAlertsRequest
import app.alerts.model.GetAlertsTotalRequest

// The price-alert requests of PriceAlertsRemoteDataSourceImpl: each waits for the socket, then sends.
suspend fun WsServiceWithObserver.sendGetAlertsTotalRequest(request: GetAlertsTotalRequest) {
    waitForConnection()
    api.sendGetAlertsTotal(request)
}

suspend fun WsServiceWithObserver.sendGetAlertsRequest(request: GetAlertsRequest) {
    waitForConnection()
    api.sendGetAlerts(request)
}

suspend fun WsServiceWithObserver.sendAddAlertRequest(request: AddAlertRequest) {
    waitForConnection()
    api.sendAddAlert(request)
}

suspend fun WsServiceWithObserver.sendDeleteAlertsRequest(request: DeleteAlertsRequest) {
    waitForConnection()
    api.sendDeleteAlerts(request)
}
