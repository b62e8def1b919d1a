/*
 * Fetches wallet data and submits withdrawals through the remote data source, then turns each
 * response into an upper-level model. Every method follows the same path: it switches to the
 * injected IO dispatcher, waits on the remote call with blockingGet, and rethrows the response's
 * error if one is set. Otherwise it builds the result from the payload, mostly through
 * MosaicDataMapper. Missing fields read here become empty strings, empty lists or -1 values, so
 * callers get either a thrown error or a non-null result.
 */
package com.evdatec.android.v2.api.socket.mosaic.repository

import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSource
import com.evdatec.android.v2.api.socket.mosaic.model.mappers.MosaicDataMapper
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.DepositAddress
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawCommission
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawOperation

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MosaicRepositoryImpl @Inject constructor(
    private val remoteDataSource: MosaicRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val dataMapper: MosaicDataMapper
) : MosaicRepository {

    override suspend fun withdrawCurrency(currencyCode: String, address: String, blockchainId: Int, amount: String, commission: String, code2fa: String, tag: String):
            WithdrawOperation = coroutineScope {
        // blockingGet holds the current thread until the remote call completes, which is why the
        // call runs on the IO dispatcher and not on the caller's thread.
        withContext(dispatchers.IO) {
            val response = remoteDataSource.withdrawCurrency(
                currencyCode, address, blockchainId,
                amount, commission, code2fa, tag).blockingGet()

            // A set error wins over any payload in the same response, and the exception propagates
            // out of coroutineScope to the suspending caller.
            if (response.error != null) {
                throw response.error
            } else {
                // A missing operation id yields an operation whose id is the empty string rather
                // than an exception.
                WithdrawOperation(response.operationId ?: "")
            }
        }
    }

    override suspend fun getDepositAddress(currencyCode: String, blockchainId: Int)
            : List<DepositAddress> = coroutineScope {
        withContext(dispatchers.IO) {
            val response = remoteDataSource.getDepositAddress(currencyCode, blockchainId).blockingGet()

            if (response.error != null) {
                throw response.error
            } else {
                // A null address list is mapped as an empty one, so the result is an empty list
                // instead of an error.
                val data = response.addresses ?: emptyList()
                dataMapper.lowToUpDepositAddressList(data)
            }
        }
    }

    override suspend fun getWithdrawCommission(currencyCode: String, blockchainId: Int, amount: BigDecimal): WithdrawCommission =
        coroutineScope {
            withContext(dispatchers.IO) {
                // toPlainString avoids exponent notation, so an amount like 1E-8 is sent as
                // 0.00000001.
                val response = remoteDataSource.getWithdrawCommission(currencyCode, blockchainId, amount.toPlainString()).blockingGet()

                if (response.error != null) {
                    throw response.error
                } else {
                    // Missing or unparsable values are reported as -1
                    WithdrawCommission(
                        response.commission?.toBigDecimalOrNull() ?: BigDecimal(-1),
                        response.totalAmount?.toBigDecimalOrNull() ?: BigDecimal(-1),
                        response.maxAmount?.toBigDecimalOrNull() ?: BigDecimal(-1)
                    )
                }
            }
        }

    override suspend fun getWalletCurrencies(): List<List<WalletCurrency>> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val response = remoteDataSource.getWalletCurrencies().blockingGet()

                if (response.error != null) {
                    throw response.error
                } else {
                    // The mapper returns a list of lists, and a null currency list maps from an
                    // empty input.
                    dataMapper.lowToUpWalletCurrencyList(response.currencies ?: emptyList())
                }
            }
        }

    override suspend fun getWithdrawLimits(): WithdrawLimits =
        coroutineScope {
            withContext(dispatchers.IO) {
                val response = remoteDataSource.getWithdrawLimits().blockingGet()

                if (response.error != null) {
                    throw response.error
                } else {
                    // The whole response, not one field of it, is handed to the mapper.
                    dataMapper.lowToUpWithdrawLimits(response)
                }
            }
        }

    override suspend fun getTxHistory(): List<TxHistoryObject> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val response = remoteDataSource.getTxHistory().blockingGet()

                if (response.error != null) {
                    throw response.error
                } else {
                    // A null history returns an empty list from withContext directly, and the
                    // mapper is not called.
                    dataMapper.lowToUpTxHistoryObjectList(response.history ?: return@withContext emptyList())
                }
            }
        }
}
