/*
 * Parcelable state for chain tabs: WalletCurrency options, the chosen one or null, and a hidden
 * flag.
 */
package app.viewstate

import android.os.Parcelable
import app.withdraw.WalletCurrency
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockChainTabViewState(
    val chains: List<WalletCurrency>,
    val selected: WalletCurrency?,
    val isHidden: Boolean,
) : Parcelable {

    companion object {
        /**
         * Starts hidden, with no chains and nothing selected.
         */
        val DEFAULT = BlockChainTabViewState(
            chains = emptyList(),
            selected = null,
            isHidden = true
        )
    }
}
