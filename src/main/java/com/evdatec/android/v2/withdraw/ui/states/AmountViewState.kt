/*
 * Parcelable state of the amount input: the coin code shown with it, the typed text, an enabled
 * flag and a hint string resource.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountViewState(
    val coinCode: String,
    val currentAmount: String,
    val isEnabled: Boolean,
    val hintRes: Int = com.evdatec.android.R.string.coin_amount
) : Parcelable {

    companion object {

        val initialState: AmountViewState
            get() = InitialState

        /**
         * Before a coin is known, the code shows a dash and the field stays enabled.
         */
        private val InitialState = AmountViewState(
            coinCode = "-",
            currentAmount = "",
            isEnabled = true
        )

    }

}
