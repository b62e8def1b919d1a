package app.pincode

import com.evdatec.android.R

/**
 * Restores the given screen state and shows a generic error when verification fails.
 */
internal class ErrorHandler(
    private val presenter: PinCodePresenter,
    private val state: PinCodeView.ViewState.Data,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The captured state is restored before the error shows. The throwable itself is never
        // inspected, so every failure gets the same message.
        presenter.setScreenState(state)
        presenter.view?.showError(R.string.error_generic)
    }

}
