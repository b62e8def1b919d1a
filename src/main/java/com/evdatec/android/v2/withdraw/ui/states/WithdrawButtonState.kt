/*
 * Parcelable withdraw-button state pairing a string-resource title, which defaults to the withdraw
 * label, with an enabled flag.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawButtonState(
    @StringRes val title: Int = R.string.wallet_withdraw,
    val isEnabled: Boolean,
) : Parcelable {

    companion object {
        /**
         * The button starts out disabled.
         */
        val InitialState: WithdrawButtonState = WithdrawButtonState(
            isEnabled = false
        )
    }
}
