/*
 * Opens email sign-in by sending its fragment factory through the presenter's router.
 */
package app.profile3

import app.profile.presenter.ProfilePresenter
import signin.email.SignInWithEmailFragmentFactory

class SignInRef (
    private val presenter: ProfilePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.router.emit(SignInWithEmailFragmentFactory)
    }
}
