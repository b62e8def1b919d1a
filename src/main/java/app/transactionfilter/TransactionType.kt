/*
 * Pairs each filterable transaction type with its title string resource and its
 * TxHistoryObject.TxType; WITHDRAWAL maps to TxType.WITHDRAW.
 */
package app.transactionfilter

import app.withdraw.TxHistoryObject.TxType
import com.evdatec.android.R

enum class TransactionType(
    val title: Int,
    val type: TxType
) {
    DEPOSIT(
        title = R.string.transaction_type_deposit_title,
        type = TxType.DEPOSIT
    ),
    WITHDRAWAL(
        title = R.string.transaction_type_withdraw_title,
        type = TxType.WITHDRAW
    )
}
