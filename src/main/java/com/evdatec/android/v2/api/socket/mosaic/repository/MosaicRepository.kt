/*
 * Declares suspending wallet operations: transaction history, currencies, deposit addresses,
 * withdrawal fee and limits, and sending a withdrawal. Each call suspends and returns its result
 * directly rather than as a stream, so callers need a coroutine.
 */
package com.evdatec.android.v2.api.socket.mosaic.repository

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.DepositAddress
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawCommission
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawOperation

import java.math.BigDecimal

interface MosaicRepository {

    suspend fun getTxHistory(): List<TxHistoryObject>

    /**
     * Returns nested lists; the shape of the outer and inner lists is decided by the
     * implementation.
     */
    suspend fun getWalletCurrencies(): List<List<WalletCurrency>>

    suspend fun getDepositAddress(
        currencyCode: String,
        blockchainId: Int
    ): List<DepositAddress>

    /**
     * Takes the amount as BigDecimal, while withdrawCurrency takes amount and commission as
     * strings, so callers convert between the two.
     */
    suspend fun getWithdrawCommission(
        currencyCode: String,
        blockchainId: Int,
        amount: BigDecimal
    ): WithdrawCommission

    suspend fun withdrawCurrency(
        currencyCode: String,
        address: String,
        blockchainId: Int,
        amount: String,
        commission: String,
        code2fa: String,
        tag: String
    ): WithdrawOperation

    suspend fun getWithdrawLimits(): WithdrawLimits
}
