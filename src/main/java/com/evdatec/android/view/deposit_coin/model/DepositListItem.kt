/*
 * Row models for the deposit coin screen: a subtitle tied to a currency code, a deposit limit and
 * usage pair, and the deposit addresses for each wallet currency.
 */
package com.evdatec.android.view.deposit_coin.model

import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.DepositAddress
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency

/**
 * Data model of deposit list items
 */
sealed class DepositListItem {

    class Text(
        val text: Int,
        val currencyCode: String
    ) : DepositListItem()

    data class Limits(
        val depositLimit: String,
        val depositUsage: String,
        val isLoading: Boolean = false
    ) : DepositListItem() {
        /**
         * Computed once when the row is built, and null when the string is not a valid number, so
         * callers must handle null rather than a parse exception.
         */
        val depositLimitAsDouble = depositLimit.toDoubleOrNull()
        val depositUsageAsDouble = depositUsage.toDoubleOrNull()
    }

    /**
     * Addresses are indexed first by wallet currency position, then by address position within
     * that currency.
     */
    class Address(
        val addresses: ArrayList<ArrayList<DepositAddress>>,
        val walletCurrencies: ArrayList<WalletCurrency>,
        val depositItem: DepositItem?,
    ) : DepositListItem()

}
