/*
 * Pairs the currency string with the current wallet currency, both unchanged.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency

internal suspend fun pairDataReady(currency: String, currentCurrency: WalletCurrency) =
    Pair(currency, currentCurrency)
