/*
 * Declares suspending wallet operations, from reading limits, currencies and transaction history
 * to quoting a commission and submitting a withdrawal; each returns a Call wrapping its response
 * type rather than the response itself.
 */
package app.api

import api.socket.dto.GetDepositAddress2Response
import api.socket.dto.GetTxHistoryResponse
import api.socket.dto.GetWalletCurrenciesResponse
import api.socket.dto.GetWithdrawCommission2Response
import api.socket.dto.GetWithdrawLimitsResponse
import api.socket.dto.Withdraw2Response
import remote.Call

interface WalletApi {

    suspend fun getSettings(): Call<GetWithdrawLimitsResponse>

    suspend fun getCurrencies(): Call<GetWalletCurrenciesResponse>

    suspend fun getTxHistory(): Call<GetTxHistoryResponse>

    suspend fun getDepositAddress(
        currency: String,
        network: Int
    ): Call<GetDepositAddress2Response>

    suspend fun getWithdrawCommission(
        currency: String,
        network: Int,
        amount: String
    ): Call<GetWithdrawCommission2Response>

    /**
     * Amount and fee are strings, as amount is in getWithdrawCommission, and exId is the only
     * parameter here that may be null.
     */
    suspend fun withdraw(
        currency: String,
        address: String,
        network: Int,
        amount: String,
        fee: String,
        receiverId: String,
        exId: String?
    ): Call<Withdraw2Response>
}
