/*
 * Error callback that opens SignUpAdditionalInfoScreen only when the presenter's errorMapper
 * reports an error code; otherwise nothing happens.
 */
package app.pincode

import app.signup2.SignUpAdditionalInfoScreen

internal class ErrorNavigator(private val presenter: PinCodePresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (presenter.errorMapper.hasErrorCode(error)) {
            presenter.navigator.navigate(SignUpAdditionalInfoScreen(null))
        }
    }
}
