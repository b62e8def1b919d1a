/*
 * Models rows of a transaction list, where each row is either one transaction or a month header.
 */
package com.evdatec.android.presentation.coin.model

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import java.util.Date

sealed class TxListItem {
    data class Transaction(val transactionItem: TxHistoryObject) : TxListItem()
    data class Month(val date: Date) : TxListItem()
}
