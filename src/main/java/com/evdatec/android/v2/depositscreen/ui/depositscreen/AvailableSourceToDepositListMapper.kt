/*
 * Turns each deposit source offered by the view model into the list item shown for it: icon, title
 * and hint string resources, plus payment-logo drawables. Both items are created once per mapper
 * instance, and every call returns one of those same two objects.
 */
package com.evdatec.android.v2.depositscreen.ui.depositscreen

import com.evdatec.android.R
import com.evdatec.android.v2.depositscreen.model.DepositSourceListItem
import com.evdatec.android.v2.depositscreen.ui.DepositComposeViewModel

class AvailableSourceToDepositListMapper {

    /**
     * Card item: its three logos are passed as a list in this fixed order.
     */
    private val cardSource = DepositSourceListItem(
        R.drawable.ic_deposit_card,
        com.evdatec.android.R.string.deposit_from_card,
        com.evdatec.android.R.string.deposit_from_card_hint,
        listOf(R.drawable.ic_visa, R.drawable.ic_mastercard, R.drawable.ic_unionpay))

    // Wallet deposits show no payment system logos, so the default is used
    private val walletSource = DepositSourceListItem(
        R.drawable.ic_deposit_wallet,
        com.evdatec.android.R.string.deposit_from_wallet,
        com.evdatec.android.R.string.deposit_from_wallet_hint)

    fun map(source: DepositComposeViewModel.AvailableSource): DepositSourceListItem {
        // There is no else branch, so every AvailableSource case must be listed. A new case stops
        // compilation here until it is mapped.
        return when (source) {
            DepositComposeViewModel.AvailableSource.WALLET -> walletSource
            DepositComposeViewModel.AvailableSource.CARD -> cardSource
        }
    }
}
