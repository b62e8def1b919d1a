/*
 * Dismissal callback that replaces the whole navigation stack with the sign-in screen.
 */
package app.signup

import app.signin2.SignInScreen

internal class DismissHandler(
    private val presenter: SignUpUpdateProfilePresenter
) : () -> Unit {
    override fun invoke() {
        presenter.router.newRootScreen(SignInScreen)
    }
}
