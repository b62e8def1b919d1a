/*
 * Holds SimpleDateFormat patterns and a helper that shows a millisecond span as minutes and
 * zero-padded seconds.
 */
package com.evdatec.android.view.base.extension

object DateFormats {
    const val TX_DATE_FORMAT = "HH:mm:ss dd.MM"
    const val HOURS_MINUTES_SECONDS_DATE_FORMAT = "HH:mm:ss"
    const val ORDER_DATE_FORMAT = "HH:mm dd/MM"
    const val MONTH_DATE_FORMAT = "MMMM"
    const val TX_FILTER_DATE_FORMAT = "dd MMMM yyyy"

    fun formatLongAsPositiveMinutesSecondsString(timeInMillis: Long): String {
        val totalSeconds = timeInMillis / 1000
        // Zero or negative input gives 0:00; 125_000 ms is 125 s, shown as 2:05.
        val minutes: Long = if (totalSeconds > 0) totalSeconds / 60 else 0
        val seconds: Long = if (totalSeconds > 0) totalSeconds % 60 else 0

        return String.format("%d:%02d", minutes, seconds)
    }
}
