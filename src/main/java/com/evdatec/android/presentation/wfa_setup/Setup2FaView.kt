/*
 * Contract the presenter drives: the screen switches between five states, and shows error messages
 * whose text resource defaults to a generic error string.
 */
package com.evdatec.android.presentation.wfa_setup

import androidx.annotation.StringRes
import com.evdatec.android.R

interface Setup2FaView {
    sealed class State {
        object Idle : State()
        class Setup(val secret: String) : State(){}
        object Verify : State()
        object Loading : State()
        object Error : State()
    }

    fun setState(state: State)

    fun showMessage(
        message: String? = null,
        @StringRes textResId: Int = R.string.error_generic,
        errorAction: (() -> Unit)? = null
    )
}
