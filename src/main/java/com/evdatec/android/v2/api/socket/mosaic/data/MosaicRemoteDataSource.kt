/*
 * Declares the remote calls for wallet currencies, deposit addresses, withdrawals, withdrawal
 * commissions, transaction history and withdrawal limits. Each is a suspend function that hands
 * back an RxJava Single of its low-level response type, and the result arrives through that
 * Single. Nothing here fixes an order in which the calls must be made.
 */
package com.evdatec.android.v2.api.socket.mosaic.data

import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetDepositAddress2Response
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetTxHistoryResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWalletCurrenciesResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawCommission2Response
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawLimitsResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.Withdraw2Response

import io.reactivex.Single

interface MosaicRemoteDataSource {

    suspend fun getWalletCurrencies(): Single<GetWalletCurrenciesResponse>

    suspend fun getDepositAddress(
        currencyCode: String,
        blockchainId: Int
    ): Single<GetDepositAddress2Response>

    /**
     * Amount and commission are strings, not numbers, matching the string amount of the commission
     * request and the string commission of its reply.
     */
    suspend fun withdrawCurrency(
        currencyCode: String,
        address: String,
        blockchainId: Int,
        amount: String,
        commission: String,
        code2fa: String,
        tag: String,
    ): Single<Withdraw2Response>

    suspend fun getWithdrawCommission(
        currencyCode: String,
        blockchainId: Int,
        amount: String
    ): Single<GetWithdrawCommission2Response>

    suspend fun getTxHistory(): Single<GetTxHistoryResponse>

    suspend fun getWithdrawLimits(): Single<GetWithdrawLimitsResponse>

}
