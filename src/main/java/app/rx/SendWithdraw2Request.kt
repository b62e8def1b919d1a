/*
 * Calls waitForConnection, then passes the request to api.sendWithdraw2 unchanged.
 */
package app.rx

import api.socket.dto.Withdraw2Request

public suspend fun WsServiceWithObserver.sendWithdraw2Request(request: Withdraw2Request) {
    waitForConnection()
    api.sendWithdraw2(request)
}
