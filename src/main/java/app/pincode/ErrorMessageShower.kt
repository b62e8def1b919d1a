/*
 * Error callback that ignores the throwable and shows the generic error on any attached view.
 */
package app.pincode

import com.evdatec.android.R

internal class ErrorMessageShower(private val presenter: PinCodePresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.view()?.showError(R.string.error_generic)
    }
}
