/*
 * Four suspend extensions on WsServiceWithObserver for session requests, each suspending in
 * waitForConnection before its api send. Calls made one after another from one coroutine are sent
 * in that order, since each function returns only after its send.
 */
package app.rx

import app.session2.AuthWithAccessTokenRequest
import app.session2.LogoutRequest
import app.session2.PingPongRequest
import app.session2.SetUserAgentRequest

// The session requests of RenviDorRemoteDataSourceImpl: each waits for the socket, then sends.
suspend fun WsServiceWithObserver.sendAuthWithAccessToken(request: AuthWithAccessTokenRequest) {
    waitForConnection()
    api.sendAuthWithAccessToken(request)
}

suspend fun WsServiceWithObserver.sendLogout(request: LogoutRequest) {
    waitForConnection()
    api.sendLogout(request)
}

suspend fun WsServiceWithObserver.sendSetUserAgent(request: SetUserAgentRequest) {
    waitForConnection()
    api.sendSetUserAgent(request)
}

suspend fun WsServiceWithObserver.sendPingPong(request: PingPongRequest) {
    waitForConnection()
    api.sendPingPong(request)
}
