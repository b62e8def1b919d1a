/*
 * Adapts a WalletCurrency to Labeled, using its blockchainName as the label.
 */
package app.withdraw.ui

import app.withdraw.WalletCurrency
import labels.Labeled

class CoinOption(private val coinItem: WalletCurrency) : Labeled {
    override val label: String get() {
        return coinItem.blockchainName
    }
}
