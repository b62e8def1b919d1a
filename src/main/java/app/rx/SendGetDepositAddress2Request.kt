/*
 * Passes the request to api.sendGetDepositAddress2 once waitForConnection has returned without
 * throwing.
 */
package app.rx

import api.socket.dto.GetDepositAddress2Request

public suspend fun WsServiceWithObserver.sendGetDepositAddress2Request(request: GetDepositAddress2Request) {
    waitForConnection()
    api.sendGetDepositAddress2(request)
}
