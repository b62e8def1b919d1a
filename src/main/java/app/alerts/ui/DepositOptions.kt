/*
 * Holds the two fixed deposit source entries, card and wallet, each built from drawable and string
 * resource ids.
 */
package app.alerts.ui

import app.deposit5.DepositSourceListItem
import com.evdatec.android.R

class DepositOptions {
    /**
     * The card entry carries three card network logos as its icons list.
     */
    val cardOption: DepositSourceListItem = DepositSourceListItem(
        iconResId = R.drawable.ic_deposit_card,
        titleResId = R.string.deposit_from_card,
        subtitleResId = R.string.deposit_from_card_description,
        listOf(R.drawable.ic_visa, R.drawable.ic_mastercard, R.drawable.ic_unionpay)
    )
    /**
     * The wallet entry has no logo list, so icons is null here.
     */
    val walletOption: DepositSourceListItem = DepositSourceListItem(
        iconResId = R.drawable.ic_deposit_wallet,
        titleResId = R.string.deposit_from_wallet,
        subtitleResId = R.string.deposit_from_wallet_description,
        icons = null
    )
}
