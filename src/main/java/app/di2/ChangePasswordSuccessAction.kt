/*
 * On success, shows the password-changed message and resets the form to empty fields with every
 * flag false.
 */
package app.di2

import app.di2.ChangePasswordView.ChangePasswordState
import com.evdatec.android.R

class ChangePasswordSuccessAction(val presenter: ChangePasswordPresenter) : () -> Unit {
    override fun invoke() {
        presenter.d()?.showResult(null, R.string.password_changed)
        presenter.updateState(ChangePasswordState.FormData())
    }
}
