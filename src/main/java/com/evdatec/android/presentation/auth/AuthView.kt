/*
 * Contract for the auth screen, which can show a loading, error or data state.
 */
package com.evdatec.android.presentation.auth

interface AuthView {
    fun setState(state: State)

    sealed class State {
        object Loading : State()
        // An error can carry raw text, a string resource id, or both. Both default to null.
        data class Error(val text: String? = null, val textResId: Int? = null) : State()
        object Data : State()
    }
}
