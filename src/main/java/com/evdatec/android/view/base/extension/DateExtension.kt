/*
 * Formats epoch-millisecond values and Dates with SimpleDateFormat patterns in the default locale,
 * and shifts or truncates timestamps with Calendar. Each call builds its own formatter, so no
 * formatter instance is shared between threads. Durations are formatted in UTC, and everything
 * else in the device's default time zone.
 */
package com.evdatec.android.view.base.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Extension functions for Long and Date
 */

fun Long.toTimeDurationString(format: String) : String {
    // UTC keeps a duration from shifting by the zone offset: 90_000 with "mm:ss" gives 01:30 in
    // any zone.
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return dateFormatter.format(Date(this))
}

fun Long.toDate(format: String): String {
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    return dateFormatter.format(Date(this))
}

fun Date.asString(format: String): String {
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    return dateFormatter.format(this)
}

fun Long.asString(format: String): String {
    val dateFormatter = SimpleDateFormat(format, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    // DateFormat.format accepts the Long directly as a Number and treats it as epoch milliseconds,
    // like toDate.
    return dateFormatter.format(this)
}

/**
 * The argument is added, so the default -1 moves back one day and a positive value moves forward.
 */
fun Long.minusDay(day: Int = -1): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.add(Calendar.DAY_OF_YEAR, day)
    return calendar.timeInMillis
}

fun Long.minusMonth(month: Int = -1): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.add(Calendar.MONTH, month)
    return calendar.timeInMillis
}

fun Long.minusYear(year: Int = -1): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    calendar.add(Calendar.YEAR, year)
    return calendar.timeInMillis
}

/**
 * Truncates to midnight in the default time zone.
 */
fun Date.resetTime(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this.time
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

fun today(): Long {
    return Calendar.getInstance().timeInMillis
}
