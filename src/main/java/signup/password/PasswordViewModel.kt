/*
 * Keeps the password screen's state, checks the password for length, character patterns and a
 * match with the repeated password, and sends each new State to the bound view.
 */
package signup.password

import kotlinx.coroutines.flow.MutableStateFlow
import presentation.BasePresenter
import sa0.e_2 as KickExchangeRepositoryContract
import signup.password.PasswordScreen.ValidationState
import app.di2.ChangePasswordPresenter.Companion as PasswordRules

class PasswordViewModel(
    val emailValid: MutableStateFlow<Boolean>,
    val repository: KickExchangeRepositoryContract
) : BasePresenter<PasswordScreen>(null) {

    var state = PasswordScreen.State()

    /**
     * Renders the stored state at once, so a view that binds again shows the input already
     * entered.
     */
    override fun bind(screen: PasswordScreen) {
        super.bind(screen)
        screen.render(state)
    }

    fun validatePassword() {
        // Does nothing while innerState is EmptyState; copy keeps emailValid and repeatPassword
        // unchanged.
        getValidation()?.let { validation ->
            val password = state.password

            // The range is inclusive: 8 and 160 characters pass, 7 and 161 fail.
            val charValid = password.length in 8..160
            val lettersValid = PasswordRules.upperCasePattern.matches(password) && PasswordRules.lowerCasePattern.matches(password)
            val digitValid = PasswordRules.digitPattern.matches(password)

            val passwordsEquals = password == validation.repeatPassword

            state = state.copy(
                innerState = validation.copy(
                    charValid = charValid, lettersValid = lettersValid,
                    numbersValid = digitValid, isEqual = passwordsEquals
                )
            )
            // If no view is bound, this render is skipped, but state still holds the new result.
            view?.render(state)
        }
    }

    fun getValidation(): ValidationState.Data? = when(val innerState = state.innerState) {
        ValidationState.EmptyState -> null
        is ValidationState.Data -> innerState
    }
}
