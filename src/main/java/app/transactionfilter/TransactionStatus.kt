package app.transactionfilter

import app.withdraw.TxHistoryObject.TxStatus
import com.evdatec.android.R

/**
 * The status choices of the transaction filter: a title resource and the TxStatus it keeps. A null
 * type matches no transaction status.
 */
enum class TransactionStatus(
    val title: Int,
    val type: TxStatus?
) {
    INTERNAL_CONTROL(R.string.transaction_status_internal_control, TxStatus.INTERNAL_CONTROL),
    IN_PROGRESS(R.string.transaction_status_in_progress, TxStatus.IN_PROCESS),
    COMPLETED(R.string.transaction_status_completed, TxStatus.SUCCESS),
    PAID(R.string.transaction_status_paid, null),
    TRANSACTION_CREATED(R.string.transaction_status_created, null),
    TRANSACTION_ERROR(R.string.transaction_status_error, TxStatus.FAILED),
    PAYMENT_DECLINED(R.string.transaction_status_declined, null),
    PAYMENT_ERROR(R.string.transaction_status_payment_error, null),
    WAITING_KYC(R.string.transaction_status_waiting_kyc, TxStatus.KYC_LIMIT),
    FAILED(R.string.transaction_status_failed, TxStatus.FAILED)
}
