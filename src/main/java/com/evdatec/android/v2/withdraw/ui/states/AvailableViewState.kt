/*
 * Parcelable state for the available-amount line: a message string resource, the value and coin
 * code, and a theme color attribute for the message.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableViewState(
    val message: Int = com.evdatec.android.R.string.available_amount,
    val availableValue: String,
    val coinCode: String,
    val messageColorAttr: Int = com.evdatec.android.R.attr.colorOnSurface
) : Parcelable {

    companion object {

        val initialState: AvailableViewState
            get() = InitialState

        /**
         * Value and code start blank, while the message and color keep their defaults.
         */
        private val InitialState = AvailableViewState(availableValue = "", coinCode = "")

    }

}
