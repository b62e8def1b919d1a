package app.rx

import app.profile5.GetProfileRequest

/**
 * Waits for the observer to report Connected before the profile request is sent.
 */
suspend fun WsServiceWithObserver.sendGetProfileRequest(request: GetProfileRequest) {
    waitForConnection()
    api.sendGetProfile(request)
}
