/*
 * Holds a WalletData that may be null inside one non-null container.
 */
package com.evdatec.android.domain.wallet.model

data class WalletDataWrapper(
    val walletData: WalletData?
)
