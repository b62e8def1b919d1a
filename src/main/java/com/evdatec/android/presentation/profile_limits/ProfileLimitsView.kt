/*
 * Defines the profile-limits screen as a view that renders one State at a time: idle, loading,
 * loaded withdraw limits with their list items, or an error.
 */
package com.evdatec.android.presentation.profile_limits

import androidx.annotation.StringRes
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits
import com.evdatec.android.view.profile_limits.model.LimitsListItem

interface ProfileLimitsView {
    sealed class State {
        object Idle: State()
        object Loading: State()
        data class Data(
            val data: WithdrawLimits,
            val items: List<LimitsListItem>
        ): State()
        /**
         * Both fields default to null, so an Error may carry literal text, a string resource id,
         * both, or neither.
         */
        data class Error(
            val text: String? = null,
            @StringRes val textResId: Int? = null
        ): State()
    }

    fun setState(state: State)
}
