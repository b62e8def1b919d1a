/*
 * Declares the contract a deposit screen implements: a presenter sends it a whole State to render,
 * one-off messages, and a request to begin KYC.
 */
package com.evdatec.android.presentation.deposit_coin

import com.evdatec.android.R
import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.view.deposit_coin.model.DepositListItem

interface EvdaTecView {
    fun setState(state: State)
    fun showMessage(message: Message)
    /**
     * With no arguments, this shows the generic error string resource and offers no retry action.
     */
    fun showMessage(message: String? = null, textResId: Int = R.string.error_generic, errorAction: (() -> Unit)? = null)
    fun initKyc()

    sealed class DataState {
        object Idle : DataState()
        object Loading : DataState()
        // Holds the loaded deposit item, its list rows, the user profile and whether a limit
        // applies; withLimit is false unless set.
        data class Data(val item: DepositItem, val data: List<DepositListItem>, val withLimit: Boolean = false, val profile: Profile) : DataState()
    }

    data class State(
        val data: DepositItem? = null,
        val innerState: DataState = DataState.Idle
    )

    enum class Message {
        ServerDataError
    }
}
