/*
 * Asks the presenter's view to show the fingerprint prompt, based on the current Data state and
 * the configured screen type.
 */
package app.pincode

import app.pincode.PinCodeView.PinCodeScreenType.CREATION
import app.pincode.PinCodeView.PinCodeScreenType.Repeat
import app.pincode.PinCodeView.ViewState.Data

internal class FingerprintToggleHandler(
    private val presenter: PinCodePresenter,
) : (Boolean) -> Unit {

    override fun invoke(needToShow: Boolean) {
        val state = presenter.screenState as? Data
        val type = presenter.params.screenType
        // CREATION and Repeat screens show the prompt only when the state already requests it.
        if (
            (state?.needToShowFingerPrint == true) ||
                (needToShow && type != CREATION && type !is Repeat)
        ) {
            presenter.view?.showFingerprint()
        }
    }
}
