/*
 * Opens sign-up by sending SignUpFragmentFactory through the presenter's router.
 */
package app.profile3

import app.profile.presenter.ProfilePresenter
import signup.SignUpFragmentFactory

class SignUpRef (
    private val presenter: ProfilePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.router.emit(SignUpFragmentFactory)
    }
}
