/*
 * Converts Gson-parsed lowlevel socket records into uplevel models, replacing each missing field
 * with a fixed default instead of passing nulls on. Every list method maps its elements through
 * the matching single-item method. The class holds no state and is created by constructor
 * injection.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.mappers

import android.net.Uri
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.GetWithdrawLimitsResponse
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.ReceivedDepositAddress
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.ReceivedTxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.model.lowlevel.ReceivedWalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.DepositAddress
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WalletCurrency
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits
import java.math.BigDecimal
import javax.inject.Inject

class MosaicDataMapper @Inject constructor(){
    fun lowToUpDepositAddressList(receivedDepositAddress: List<ReceivedDepositAddress>) =
            receivedDepositAddress.map { lowToUpDepositAddress(it) }

    /**
     * A null address, type or tag becomes an empty string, so a missing tag and an empty one look
     * the same afterwards.
     */
    fun lowToUpDepositAddress(receivedDepositAddress: ReceivedDepositAddress) =
            DepositAddress(
                    receivedDepositAddress.address.orEmpty(),
                    receivedDepositAddress.type.orEmpty(),
                    receivedDepositAddress.tag.orEmpty()
            )

    fun lowToUpTxHistoryObjectList(list: List<ReceivedTxHistoryObject>) =
            list.map { lowToUpTxHistoryObject(it) }

    /**
     * Missing strings become empty and a missing status becomes -1 before Status.from, while the
     * buy and withdraw statuses and the numeric fields fall back to 0. An amount that is absent or
     * not a plain decimal, for example "1,5", becomes BigDecimal.ZERO.
     */
    fun lowToUpTxHistoryObject(receivedTxHistoryObject: ReceivedTxHistoryObject) =
            TxHistoryObject(
                    TxHistoryObject.Type.from(receivedTxHistoryObject.txType.orEmpty()),
                    receivedTxHistoryObject.hash.orEmpty(),
                    TxHistoryObject.Status.from(receivedTxHistoryObject.status ?: -1),
                    receivedTxHistoryObject.assetId.orEmpty(),
                    receivedTxHistoryObject.blockchainId ?: 0,
                    receivedTxHistoryObject.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    receivedTxHistoryObject.address.orEmpty(),
                    receivedTxHistoryObject.timestamp ?: 0,
                    receivedTxHistoryObject.fiatCardNumber.orEmpty(),
                    TxHistoryObject.BuyStatus.from(receivedTxHistoryObject.fiatBuyStatus ?: 0),
                    TxHistoryObject.WithdrawStatus.from(receivedTxHistoryObject.fiatWithdrawStatus
                            ?: 0),
                    receivedTxHistoryObject.fiatTxId.orEmpty(),
                    Uri.parse(receivedTxHistoryObject.explorerUrl.orEmpty()) ?: Uri.EMPTY,
                    receivedTxHistoryObject.txId ?: 0
            )

    /**
     * Returns one inner list per received currency, so the result is nested, not flat.
     */
    fun lowToUpWalletCurrencyList(list: List<ReceivedWalletCurrency>) =
            list.map { lowToUpWalletCurrency(it) }

    fun lowToUpWalletCurrency(receivedWalletCurrency: ReceivedWalletCurrency): List<WalletCurrency> {
        // If only one list is null, a null size is compared with a number and this throws. If both
        // are null, the check passes.
        if (receivedWalletCurrency.blockchainIds?.size != receivedWalletCurrency.blockchainNames?.size)
            throw IllegalStateException("Wrong wallet currency data")
        // Pairs ids and names by position. For example, ids [1, 2] with names ["A", "B"] give two
        // entries that share the ticker. A null list returns an empty result.
        return (receivedWalletCurrency.blockchainIds ?: return emptyList())
                .zip(receivedWalletCurrency.blockchainNames ?: return emptyList())
                .map { (id, name) ->
                    WalletCurrency(receivedWalletCurrency.ticker.orEmpty(), id, name)
                }
    }

    /**
     * Any limit or usage that is missing or not a valid decimal becomes -1, which keeps it apart
     * from a real zero.
     */
    fun lowToUpWithdrawLimits(receivedWithdrawLimits: GetWithdrawLimitsResponse) =
            WithdrawLimits(
                    receivedWithdrawLimits.withdrawLimit?.toBigDecimalOrNull() ?: BigDecimal(-1),
                    receivedWithdrawLimits.withdrawUsage?.toBigDecimalOrNull() ?: BigDecimal(-1),
                    receivedWithdrawLimits.depositLimit?.toBigDecimalOrNull() ?: BigDecimal(-1),
                    receivedWithdrawLimits.depositUsage?.toBigDecimalOrNull() ?: BigDecimal(-1)
            )
}
