/*
 * Type choices for the filter, each linking a label resource with the TxHistoryObject.Type it
 * selects.
 */
package com.evdatec.android.domain.transaction.model

import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject

enum class TransactionFilterTypeValue(val title: Int, val type: TxHistoryObject.Type) {
    DEPOSIT(R.string.wallet_deposit, TxHistoryObject.Type.DEPOSIT),
    /**
     * WITHDRAWAL maps to the history type named WITHDRAW.
     */
    WITHDRAWAL(R.string.wallet_withdrawal, TxHistoryObject.Type.WITHDRAW)
}
