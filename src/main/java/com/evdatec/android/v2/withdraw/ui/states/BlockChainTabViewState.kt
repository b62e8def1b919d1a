/*
 * Parcelable state of the blockchain tabs: the chains on offer, the chosen one, and whether the
 * tabs are hidden.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcelable
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockChainTabViewState(
    val chains: List<WalletCurrency>,
    val selected: WalletCurrency?,
    val isHidden: Boolean
) : Parcelable {

    companion object {

        val initialState: BlockChainTabViewState
            get() = InitialState

        /**
         * The tabs start hidden, with no chains and nothing selected.
         */
        private val InitialState = BlockChainTabViewState(
            emptyList(),
            null,
            true
        )
    }
}
