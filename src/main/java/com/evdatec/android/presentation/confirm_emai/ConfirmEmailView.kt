/*
 * Defines the contract between the confirmation presenter and its screen: the presenter pushes one
 * State at a time and shows one-off messages.
 */
package com.evdatec.android.presentation.confirm_emai

import androidx.annotation.StringRes
import com.evdatec.android.R

interface ConfirmEmailView {
    fun showMessage(message: String?, @StringRes textResId: Int = R.string.error_generic, errorAction: (() -> Unit)? = null)

    fun setState(state: State)

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Data(val key: String) : State()

        // Uses a generic error string when no resource is given.
        data class Error(val text: String? = null, @StringRes val textResId: Int = R.string.error_generic) : State()
    }
}
