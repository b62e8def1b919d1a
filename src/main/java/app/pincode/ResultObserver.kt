/*
 * Handles the result pair of a PIN operation. It first publishes the enabled flag to the
 * presenter's pinEnabled stream, then routes by the screen type of the captured state. Repeat
 * either proceeds or offers a retry, and verification proceeds. Verify-before-change opens a new
 * creation flow, and clear closes the screen.
 */
package app.pincode

import app.pincode.PinCodeView.PinCodeScreenType.CLEAR
import app.pincode.PinCodeView.PinCodeScreenType.CREATION
import app.pincode.PinCodeView.PinCodeScreenType.Repeat
import app.pincode.PinCodeView.PinCodeScreenType.VERIFICATION
import app.pincode.PinCodeView.PinCodeScreenType.VERIFICATION_BEFORE_CHANGE
import auth.AuthFragmentFactory

class ResultObserver(
    private val presenter: PinCodePresenter,
    private val state: PinCodeView.ViewState.Data,
) : (Pair<Boolean, Boolean>) -> Unit {

    override fun invoke(pair: Pair<Boolean, Boolean>) {
        val (enabled, success) = pair
        presenter.pinEnabled.onNext(enabled)
        // CREATION falls into else and only publishes the flag. The success flag is checked only
        // for Repeat.
        when (state.screenType) {
            is Repeat -> {
                if (success) presenter.sendLoggedInOrOpenMain()
                else presenter.view?.showRetry()
            }
            VERIFICATION -> {
                presenter.sendLoggedInOrOpenMain()
            }
            VERIFICATION_BEFORE_CHANGE -> {
                presenter.navigator.navigate(
                    AuthFragmentFactory(
                        screenType = CREATION,
                        isMainFlow = true,
                        userFlow = PinCodePresenter.UserFlow.OTHER,
                    )
                )
            }
            CLEAR -> {
                presenter.navigator.close()
            }
            else -> Unit
        }
    }
}
