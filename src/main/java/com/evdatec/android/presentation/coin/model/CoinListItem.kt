/*
 * Defines the four kinds of row in the coin detail list as a sealed hierarchy, so a when over them
 * can be exhaustive; CoinStateMapper creates one of each, in the order Header, Actions,
 * TransactionFilterItem, Transactions.
 */
package com.evdatec.android.presentation.coin.model

import com.evdatec.android.domain.deposit.model.DepositItem
import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.PriceHistoryObject
import java.math.BigDecimal

sealed class CoinListItem {
    data class Header(
        val coinName: String,
        val total: BigDecimal,
        val available: BigDecimal,
        val reserved: BigDecimal,
        val price24hChange: BigDecimal,
        val currencyPrice: BigDecimal,
        val pairPrice: BigDecimal,
        val chartData: List<PriceHistoryObject>?,
        val balanceItem: BalanceObject,
        val depositItem: DepositItem?,
        val actionEnabled: Boolean
    ) : CoinListItem()

    data class Actions(
        val balanceItem: BalanceObject,
        val depositItem: DepositItem?,
        val stakingAvailable: Boolean,
        val actionEnabled: Boolean
    ) : CoinListItem()

    /**
     * When built with no arguments, this row gets the All filter and the UNKNOWN sort order.
     */
    data class TransactionFilterItem(
        val transactionFilter: TransactionFilter = TransactionFilter.All,
        val sortOrder: SortOrder = SortOrder.UNKNOWN
    ) : CoinListItem()

    /**
     * A null list is passed through as it is and stays distinct from an empty history.
     */
    data class Transactions(
        val transactions: List<TxListItem>?
    ) : CoinListItem()
}
