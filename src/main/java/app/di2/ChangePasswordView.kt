/*
 * Screen contract for changing the password: showResult takes either a text message or a string
 * resource, and render draws the sealed state.
 */
package app.di2

interface ChangePasswordView {
    fun showResult(message: String?, messageRes: Int?)
    fun render(state: ChangePasswordState)

    sealed class ChangePasswordState {
        object IdleState : ChangePasswordState()

        // All defaults are empty or false, so FormData() is a blank form with every rule unmet.
        data class FormData(
            val oldPassword: String = "",
            val newPassword: String = "",
            val charValid: Boolean = false,
            val lettersValid: Boolean = false,
            val numbersValid: Boolean = false
        ) : ChangePasswordState() {
            override fun toString(): String {
                return "Data(oldPassword=$oldPassword, newPassword=$newPassword, charValid=$charValid, " +
                        "lettersValid=$lettersValid, numbersValid=$numbersValid)"
            }
        }
    }
}
