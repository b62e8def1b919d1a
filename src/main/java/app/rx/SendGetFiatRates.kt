/*
 * Suspends until the socket leaves Connecting, then requests fiat rates.
 */
package app.rx

import api.fiat.FiatRatesRequest

suspend fun WsServiceWithObserver.sendGetFiatRates(request: FiatRatesRequest) {
    waitForConnection()

    api.sendFiatRates(request)
}
