/*
 * Row states for a wallet screen: a balance header, an actions row, a transaction list and a
 * filter row. Each row carries only the data it renders.
 */
package wallet

import app.currency.model.BalanceObject
import app.deposit.DepositItem
import app.transactionfilter.TransactionDirection
import app.transactionfilter.TransactionFilter
import java.math.BigDecimal
import pricehistory.PriceHistoryObject

sealed class WalletState {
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
        val actionEnabled: Boolean,
    ) : WalletState()

    data class Actions(
        val balanceItem: BalanceObject,
        val depositItem: DepositItem?,
        val stakingAvailable: Boolean,
        val actionEnabled: Boolean,
    ) : WalletState()

    /**
     * A null list is allowed as a value separate from an empty list.
     */
    data class Transactions(
        val transactions: List<TransactionGroup>?,
    ) : WalletState()

    /**
     * With no arguments, this row gets the all-transactions filter and the UNKNOWN sort order.
     */
    data class TransactionFilterItem(
        val transactionFilter: TransactionFilter = TransactionFilter.AllFilter,
        val sortOrder: TransactionDirection = TransactionDirection.UNKNOWN
    ) : WalletState()
}
