/*
 * Screen contract: the presenter pushes idle, loading, or error states with either text or a
 * resource id.
 */
package com.evdatec.android.presentation.kyc

interface KycView {

    fun setState(state: State)

    sealed class State {
        object Data : State()
        object Loading : State()
        data class Error(val text: String? = null, val textResId: Int? = null) : State()
    }
}
