/*
 * Handles a login result. It marks the client authenticated, then routes to the dashboard on true
 * or the log-in auth screen on false.
 */
package session

import authflow.AuthArgs
import app.pincode.ScreenType
import auth.AuthFragmentFactory
import app.tabs.DashboardTab

class LoginResultHandler( private val presenter:  SessionPresenter) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
         // The flag is set before routing and on both outcomes, including false.
         presenter.authInteractor.api.isClientAuthenticated = true
        when (it) {
            true -> presenter.router.e(DashboardTab.instance)
            false -> presenter.router.e(
                AuthFragmentFactory(ScreenType.Creation.Default, false, AuthArgs.Flow.LOG_IN)
            )
        }
    }
}
