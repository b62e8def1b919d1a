/*
 * Maps a transaction status to a string resource, a theme color attribute and an overlay color
 * resource for display, and returns null wherever a status has no mapping.
 */
package app.withdraw

import com.evdatec.android.R

/**
 * Every status except UNKNOWN_STATUS has a text, and IN_PROCESS uses the pending string.
 */
fun TxHistoryObject.TxStatus.getStatusTextRes(): Int? =
    when (this) {
        TxHistoryObject.TxStatus.INTERNAL_CONTROL ->
            R.string.transaction_status_internal_control
        TxHistoryObject.TxStatus.IN_PROCESS ->
            R.string.transaction_status_pending
        TxHistoryObject.TxStatus.SUCCESS ->
            R.string.transaction_status_success
        TxHistoryObject.TxStatus.FAILED ->
            R.string.transaction_status_failed
        TxHistoryObject.TxStatus.DECLINED ->
            R.string.transaction_status_declined
        TxHistoryObject.TxStatus.KYC_LIMIT ->
            R.string.transaction_status_limit
        else -> null
    }

/**
 * SUCCESS and UNKNOWN_STATUS get no attribute here. SUCCESS is instead the only status that
 * getStatusOverlayColor maps to a color.
 */
fun TxHistoryObject.TxStatus.getStatusColorAttr(): Int? =
    when (this) {
        TxHistoryObject.TxStatus.INTERNAL_CONTROL,
        TxHistoryObject.TxStatus.IN_PROCESS -> {
            android.R.attr.textColorSecondary
        }
        TxHistoryObject.TxStatus.FAILED,
        TxHistoryObject.TxStatus.DECLINED,
        TxHistoryObject.TxStatus.KYC_LIMIT -> {
            R.attr.colorError
        }
        else -> null
    }

fun TxHistoryObject.TxStatus.getStatusOverlayColor(): Int? =
    when (this) {
        TxHistoryObject.TxStatus.SUCCESS -> R.color.color_overlay_green
        else -> null
    }
