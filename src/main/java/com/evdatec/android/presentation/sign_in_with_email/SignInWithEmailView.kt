/*
 * Defines the contract for an email sign-in screen, which is given one sealed State at a time:
 * idle, loading, form data with validity flags, or an error.
 */
package com.evdatec.android.presentation.sign_in_with_email

import androidx.annotation.StringRes

interface SignInWithEmailView {
    fun setState(state: State)

    sealed class State {
        object Idle : State()
        object Loading : State()

        data class Data(
                val isDataValid: Boolean = false,
                val isEmailValid: Boolean = false,
                val email: String = "",
                val password: String = ""
        ) : State()

        data class Error(
                val text: String? = null,
                @StringRes val textResId: Int? = null
        ) : State()
    }
}
