/*
 * Parcelable state describing the chosen coin by its text, name, balance and code, all blank at
 * first.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinViewState(
    val text: String,
    val coinName: String,
    val coinBalance: String,
    val coinCode: String
) : Parcelable {

    companion object {

        val initialState: CoinViewState
            get() = InitialState

        private val InitialState = CoinViewState("", "", "", "")

    }

}
