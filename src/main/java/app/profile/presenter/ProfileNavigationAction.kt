/*
 * Invokable action that passes SignInScreen to the presenter's router.e.
 */
package app.profile.presenter

import app.signin2.SignInScreen

class ProfileNavigationAction(
    private val presenter: ProfilePresenter,
) : () -> Unit {
    override fun invoke() {
        presenter.router.e(SignInScreen)
    }
}
