package app.rx

import app.welvivo.GetGalvoVanRequest

/**
 * Waits for the observer to report Connected before the mini-bars request is sent.
 */
suspend fun WsServiceWithObserver.sendGetGalvoVanRequest(request: GetGalvoVanRequest) {
    waitForConnection()

    api.sendGetGalvoVan(request)
}
