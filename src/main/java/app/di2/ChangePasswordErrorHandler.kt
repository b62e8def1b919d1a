/*
 * On failure, shows the first parsed error detail when the error is an HTTP one, then resets the
 * form with the entered passwords and revalidates.
 */
package app.di2

import app.di2.ChangePasswordView.ChangePasswordState
import retrofit2.HttpException

class ChangePasswordErrorHandler(
    val presenter: ChangePasswordPresenter,
    val formState: ChangePasswordState.FormData
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        (t as? HttpException)?.let { exception ->
            presenter.passwordRepository.parseErrors(exception).firstOrNull()?.let {
                presenter.d()?.showResult(it.detail, null)
            }
        }
        // The fresh FormData clears all three flags, and validateForm recomputes them.
        presenter.updateState(ChangePasswordState.FormData(formState.oldPassword, formState.newPassword))
        presenter.validateForm()
    }
}
