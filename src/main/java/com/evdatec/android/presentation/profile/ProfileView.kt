/*
 * Defines the profile screen contract. Callers set one of four states, show messages and call
 * initKyc. Error and showMessage take raw text or a string resource, which defaults to the generic
 * error.
 */
package com.evdatec.android.presentation.profile

import com.evdatec.android.R
import com.evdatec.android.view.profile.ui.model.ProfileListItem

interface ProfileView {

    sealed class State {
        object Idle : State()

        object Loading : State()

        data class Data(val items: List<ProfileListItem>) : State()

        data class Error(val text: String? = null, val textResId: Int = R.string.error_generic) : State()
    }

    fun setState(state: State)

    fun showMessage(
        message: String? = null,
        textResId: Int = R.string.error_generic,
        errorAction: (() -> Unit)? = null,
        linkClickAction: (() -> Unit)? = null
    )

    fun initKyc()
}
