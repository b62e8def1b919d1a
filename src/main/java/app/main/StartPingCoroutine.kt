/*
 * Calls the presenter's api in a loop while the scope is active; exceptions are printed and the
 * loop goes on.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun startPing(scope: CoroutineScope, presenter: MainActivityPresenter) {
    while (scope.isActive) {
        // The delay comes first, so the first call happens 30 seconds after start.
        delay(30_000)
        try {
            presenter.api.execute()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
