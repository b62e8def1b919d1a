/*
 * Defines what a profile step during sign-up must render: one sealed State swapped whole through
 * setState, plus showMessage for a one-off text given as a literal or a string resource.
 */
package com.evdatec.android.presentation.sign_up_update_profile

import androidx.annotation.StringRes
import com.evdatec.android.v2.api.rest.country.model.Country

interface SignUpUpdateProfileView {
    fun setState(state: State)
    fun showMessage(text: String?, @StringRes textResId: Int?)

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Error(
                val text: String? = null,
                @StringRes val textResId: Int? = null
        ) : State()

        data class Data(
                val email: String = "",
                val firstName: String = "",
                val lastName: String = "",
                val country: Country? = null
        ) : State()
    }
}
