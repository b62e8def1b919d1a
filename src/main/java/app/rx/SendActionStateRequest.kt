/*
 * Suspends until the socket leaves Connecting, then sends an action-state request.
 */
package app.rx

import api.messages.GetActionStateRequest

suspend fun WsServiceWithObserver.sendActionStateRequest(request: GetActionStateRequest) {
    waitForConnection()

    api.sendGetActionState(request)
}
