/*
 * Holds the change-password form state and renders every change on the attached view. validateForm
 * recomputes the three rule flags from the entered passwords and stores them through updateState,
 * which the success and error handlers also call to reset the form.
 */
package app.di2

import aa0.c_2
import app.auth.AuthInteractor
import app.di2.ChangePasswordView.ChangePasswordState
import app.error2.ErrorParser
import io.reactivex.Scheduler
import sa0.e_2

class ChangePasswordPresenter(
    val dispatcher: e_2,
    val authRepository: AuthInteractor,
    val passwordRepository: ErrorParser,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : c_2<ChangePasswordView>(null) {

    var state: ChangePasswordState = ChangePasswordState.FormData()

    /**
     * A newly bound view is drawn with the current state at once.
     */
    override fun b(view: ChangePasswordView) {
        super.b(view)
        view.render(state)
    }

    fun validateForm() {
        // Only FormData is validated; IdleState is left as is.
        val currentState = state as? ChangePasswordState.FormData ?: return

        var charOk = false
        var lettersOk = false
        var numbersOk = false

        val pwd = currentState.newPassword

        // Rules are only checked once both passwords are entered
        if (pwd.isNotEmpty() && currentState.oldPassword.isNotEmpty()) {
            // Length is inclusive: 8 and 160 characters pass, 7 and 161 fail. Each regex needs one
            // matching character anywhere, so "abcdefgH1" meets all three rules.
            charOk = pwd.length in 8..160
            lettersOk = upperCasePattern.matches(pwd) && lowerCasePattern.matches(pwd)
            numbersOk = digitPattern.matches(pwd)
        }

        updateState(currentState.copy(charValid = charOk, lettersValid = lettersOk, numbersValid = numbersOk))
    }

    fun currentState(): ChangePasswordState {
        val currentState = state
        return when (currentState) {
            is ChangePasswordState.IdleState -> currentState
            is ChangePasswordState.FormData -> currentState
            // should never happened
            else -> ChangePasswordState.FormData()
        }
    }

    fun updateState(newState: ChangePasswordState) {
        this.state = newState
        d()?.render(newState)
    }

    companion object {
        val upperCasePattern = Regex(".*[A-Z].*")
        val lowerCasePattern = Regex(".*[a-z].*")
        val digitPattern = Regex(".*\\d.*")
    }

}
