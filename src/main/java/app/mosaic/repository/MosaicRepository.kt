/*
 * Declares the suspend operations for withdraw limits, wallet currencies, transaction history,
 * transfers and deposits, so every call must run inside a coroutine.
 */
package app.mosaic.repository

import app.withdraw.TxHistoryObject
import app.withdraw.WalletCurrency
import app.withdraw.WithdrawLimits
import java.math.BigDecimal

/**
 * Repository interface for Mosaic data operations.
 */
interface MosaicRepository {
    suspend fun fetchLimits(): WithdrawLimits
    suspend fun fetchChains(): List<List<WalletCurrency>>
    suspend fun fetchAccounts(): List<TxHistoryObject>
    /**
     * The result is untyped and nullable, and exchangeOrderId is the only argument that may be
     * null.
     */
    suspend fun submitTransfer(
        fromExtAcc: String,
        toExtAcc: String,
        priority: Int,
        value: String,
        currency: String,
        comment: String,
        exchangeOrderId: String?
    ): Any?
    suspend fun fetchDepositAddresses(currency: String, blockchainId: Int): Any?
    suspend fun requestDeposit(currency: String, priority: Int, value: BigDecimal): Any?
}
