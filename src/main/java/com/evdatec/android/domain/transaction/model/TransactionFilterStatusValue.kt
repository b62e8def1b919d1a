/*
 * Status choices for the filter. Each one pairs a label resource with the matching
 * TxHistoryObject.Status, or with null when no history status matches.
 */
package com.evdatec.android.domain.transaction.model

import com.evdatec.android.R
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject

enum class TransactionFilterStatusValue(val title: Int, val type: TxHistoryObject.Status?) {
    INTERNAL_CONTROL(R.string.transaction_status_internal_control, TxHistoryObject.Status.INTERNAL_CONTROL),
    IN_PROGRESS(R.string.transaction_status_in_progress, TxHistoryObject.Status.IN_PROCESS),
    COMPLETED(R.string.transaction_status_completed, TxHistoryObject.Status.SUCCESS),
    /**
     * Entries with a null type have no matching TxHistoryObject.Status.
     */
    PAID(R.string.transaction_status_paid, null),
    TRANSACTION_CREATED(R.string.transaction_status_created, null),
    /**
     * Both TRANSACTION_ERROR and FAILED map to Status.FAILED, so either choice matches the same
     * transactions.
     */
    TRANSACTION_ERROR(R.string.transaction_status_error, TxHistoryObject.Status.FAILED),
    PAYMENT_DECLINED(R.string.transaction_status_declined, null),
    PAYMENT_ERROR(R.string.transaction_status_payment_error, null),
    WAITING_KYC(R.string.transaction_status_waiting_kyc, TxHistoryObject.Status.KYC_LIMIT),
    FAILED(R.string.transaction_status_failed, TxHistoryObject.Status.FAILED)
}
