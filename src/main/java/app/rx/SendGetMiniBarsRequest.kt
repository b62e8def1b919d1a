/*
 * Suspends until waitForConnection returns, then sends the mini bars request.
 */
package app.rx

import app.welvivo.GetMiniBarsRequest

suspend fun WsServiceWithObserver.sendGetMiniBarsRequest(request: GetMiniBarsRequest) {
    waitForConnection()

    api.sendGetMiniBars(request)
}
