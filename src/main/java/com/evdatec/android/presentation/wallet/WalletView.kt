/*
 * The contract between wallet presentation logic and its screen: error callbacks, plus one State
 * snapshot holding the profile, optional wallet and email data, and a DataState for the item list.
 */
package com.evdatec.android.presentation.wallet

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileEmailData
import com.evdatec.android.domain.wallet.model.WalletData
import com.evdatec.android.presentation.wallet.model.WalletItem

interface WalletView {

    fun showError(message: String?)

    fun showEmailError(email: String)

    fun setState(state: State)

    data class State(val profile: Profile?,
                     val walletData: WalletData? = null,
                     val emailData: ProfileEmailData? = null,
                     val innerState: DataState = DataState.Idle)

    /**
     * Idle, Loading and Error carry nothing; only Data holds the built items.
     */
    sealed class DataState {

        object Idle : DataState()

        data class Data(val items: List<WalletItem>) : DataState()

        object Error : DataState()

        object Loading : DataState()
    }

}
