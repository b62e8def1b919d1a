/*
 * Parcelable transfer view state carrying one message string; its initial state has an empty
 * message.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferViewState(val message: String) : Parcelable {
    companion object {
        val InitialState = TransferViewState(message = "")
    }
}
