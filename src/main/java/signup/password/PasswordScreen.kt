/*
 * Defines what the password sign-up view renders: the email, the password, and either no
 * validation result or a Data snapshot of the rule checks plus the repeated password.
 */
package signup.password

interface PasswordScreen {

    fun render(state: State)

    data class State(
        val email: String = "",
        val password: String = "",
        val innerState: ValidationState = ValidationState.Data()
    )

    sealed class ValidationState {

        object EmptyState : ValidationState()

        // Every flag starts false, so a fresh State shows every rule as unmet until validation
        // runs.
        data class Data(
            val charValid: Boolean = false,
            val lettersValid: Boolean = false,
            val numbersValid: Boolean = false,
            val isEqual: Boolean = false,
            val emailValid: Boolean = false,
            val repeatPassword: String = ""
        ) : ValidationState()

    }
}
