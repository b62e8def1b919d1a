/*
 * Contract the presenter drives: it pushes a State, fills in a withdrawal code, or clears a
 * rejected one.
 */
package com.evdatec.android.presentation.verification_code

interface VerificationCodeView {
    sealed class State {
        object Idle : State()
        object Verify : State()
        class Error(val message: String) : State()
        object Loading : State()
    }

    fun setState(state: State)
    fun setWithdrawCode(code: String)
    fun clearInputCode(codeToClear: String)
}
