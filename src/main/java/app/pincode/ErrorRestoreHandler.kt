/*
 * Shows the generic error and restores the view state given at construction, which setScreenState
 * also re-renders.
 */
package app.pincode

import com.evdatec.android.R

internal class ErrorRestoreHandler(
        private val presenter: PinCodePresenter,
        private val previousState: PinCodeView.ViewState
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view()?.showError(R.string.error_generic)
        presenter.setScreenState(previousState)
    }
}
