/*
 * The presenter pushes whole State values and one-off messages, given as text or a string resource
 * id. A State is the form's Data, with its validity flags, or one of two markers.
 */
package com.evdatec.android.presentation.change_pass

import androidx.annotation.StringRes

interface ChangePasswordView {
    fun setState(state: State)

    fun showMessage(text: String? = null, @StringRes textResId: Int? = null)

    sealed class State {
        data class Data(
            val oldPassword: String = "",
            val newPassword: String = "",
            val charValid: Boolean = false,
            val lettersValid: Boolean = false,
            val numbersValid: Boolean = false
        ) : State()

        object Loading : State()
        object Updated : State()
    }
}
