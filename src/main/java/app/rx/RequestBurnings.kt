package app.rx

import mp.GetStakingBurningsRequest

/**
 * Waits for the observer to report Connected before the staking burnings request is sent.
 */
suspend fun WsServiceWithObserver.requestBurnings(request: GetStakingBurningsRequest) {
    waitForConnection()
    api.sendGetStakingBurnings(request)
}
