/*
 * Parcelable toolbar state pairing a title string resource, which defaults to the withdraw title,
 * with a params string.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToolbarState(
    val title: Int = R.string.wallet_withdraw_title,
    val params: String,
) : Parcelable {

    companion object {
        /**
         * Starting state keeps the default title and has empty params.
         */
        val InitialState: ToolbarState = ToolbarState(
            params = ""
        )
    }
}
