/*
 * Maps a transaction status to a string title and to a text color, given either as a color
 * resource or as a theme attribute. UNKNOWN_STATUS gets neither a title nor a color, and each
 * other status gets exactly one of the two color kinds.
 */
@file:JvmName("TxHistoryObjectKt")

package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

import com.evdatec.android.R

fun TxHistoryObject.Status.getTitle(): Int? = when (this) {
        TxHistoryObject.Status.IN_PROCESS -> R.string.status_in_process

        TxHistoryObject.Status.SUCCESS -> R.string.status_success

        TxHistoryObject.Status.FAILED -> R.string.status_failed

        TxHistoryObject.Status.DECLINED -> R.string.status_declined

        TxHistoryObject.Status.KYC_LIMIT -> R.string.status_limit

        TxHistoryObject.Status.INTERNAL_CONTROL -> R.string.status_internal_control

        else -> null
    }

fun TxHistoryObject.Status.getTitleColorResId(): Int? = when (this) {
        TxHistoryObject.Status.SUCCESS -> R.color.color_overlay_green

        else -> null
    }

/**
 * Failure-like statuses resolve to colorError and pending ones to textColorSecondary; SUCCESS
 * returns null here because getTitleColorResId covers it.
 */
fun TxHistoryObject.Status.getTitleColorAttrId(): Int? = when (this) {
        TxHistoryObject.Status.FAILED,
        TxHistoryObject.Status.DECLINED,
        TxHistoryObject.Status.KYC_LIMIT -> R.attr.colorError

        TxHistoryObject.Status.INTERNAL_CONTROL,
        TxHistoryObject.Status.IN_PROCESS -> android.R.attr.textColorSecondary

        else -> null
    }
