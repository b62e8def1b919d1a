/*
 * Navigates through the resend presenter's router to the sign-in screen when invoked.
 */
package app.resend

import app.signin2.SignInScreen

class ShowMessageAction(
    private val presenter: ResendConfirmationPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.navigator.navigateTo(SignInScreen)
    }
}
