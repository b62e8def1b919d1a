/*
 * Holds the text typed into the address input as a parcelable state, starting empty.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressViewState(
    val input: String
) : Parcelable {

    companion object {

        /**
         * Each read returns the same shared instance, which is immutable.
         */
        val initialState: AddressViewState
            get() = InitialState

        private val InitialState = AddressViewState(input = "")

    }

}
