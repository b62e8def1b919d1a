/*
 * A list row: either a month header or one transaction entry.
 */
package wallet

import app.withdraw.TxHistoryObject
import java.util.Date

sealed class TransactionGroup {
    data class Month(val date: Date) : TransactionGroup()
    data class Transaction(val transactionItem: TxHistoryObject) : TransactionGroup()
}
