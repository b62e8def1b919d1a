/*
 * Declares what a sign-up-with-email screen accepts: a State of email, password, and either
 * validation data or a loading marker, plus messages.
 */
package com.evdatec.android.presentation.sign_up_with_email

interface SignUpWithEmailView {

    data class State(
        val email: String = "",
        val password: String = "",
        val innerState: DataState = DataState.Data()
    )

    sealed class DataState {
        data class Data(
            val charValid: Boolean = false,
            val lettersValid: Boolean = false,
            val numbersValid: Boolean = false,
            val isEqual: Boolean = false,
            val emailValid: Boolean = false,
            val repeatPassword: String = ""
        ) : DataState()

        object Loading : DataState()
    }

    fun setState(state: State)

    /**
     * Both arguments default to null, so a caller can pass either literal text or a string
     * resource id.
     */
    fun showMessage(text: String? = null, textResId: Int? = null)
}
