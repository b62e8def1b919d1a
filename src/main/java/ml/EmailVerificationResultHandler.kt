/*
 * Finishes login once the current user loads: it marks the API authorized, then sends the relay
 * either the PIN-creation screen or the dashboard.
 */
package ml

import app.pincode.PinCodePresenter
import app.pincode.PinCodeView
import auth.AuthFragmentFactory
import app.tabs.DashboardTab

internal class EmailVerificationResultHandler internal constructor(
        private val presenter: Email2FaCheckCodePresenter
) : (Boolean) -> Unit {
    override fun invoke(pinCodeExists: Boolean) {
        presenter.codeRepository.api.setAuthorized(true)
        presenter.eventRelay.e(if (pinCodeExists.not()) AuthFragmentFactory(PinCodeView.ScreenType.CreationType, false, PinCodePresenter.UserFlow.LOG_IN) else DashboardTab)
    }
}
