package app.rx

import mp.GetStakingCurrenciesRequest

/**
 * Waits for the observer to report Connected before the staking currencies request is sent.
 */
suspend fun WsServiceWithObserver.requestStakingCurrencies(request: GetStakingCurrenciesRequest) {
    waitForConnection()
    api.sendGetStakingCurrencies(request)
}
