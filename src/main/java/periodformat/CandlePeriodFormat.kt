/*
 * Turns a Duration into a short text by taking off whole months, weeks, days, hours and minutes in
 * that order. Each unit takes the largest whole count from what is left, subtracts it, and adds a
 * part only when that count is positive. Unit names come from ICU MeasureFormat in the given
 * locale on API 28 and above, and from English literals otherwise. Parts are joined with spaces,
 * and seconds are dropped.
 */
package periodformat

import android.icu.text.MeasureFormat
import android.icu.util.MeasureUnit
import android.os.Build
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

data class CandlePeriodFormat(
    val locale: Locale = Locale.getDefault()
) {
    enum class PeriodUnit {
        MONTH, WEEK, DAY, HOUR, MINUTE
    }

    fun formatPeriod(duration: Duration): String {
        val parts = mutableListOf<String>()

        var remaining = duration
        // Example: 40 days 5 hours gives months 40/30=1, leaving 10 days; weeks 10/7=1, leaving 3
        // days; days 3; hours 5; minutes 0. That yields four parts.
        PeriodUnit.values().forEach { unit ->
            // A month is counted as 30 days
            val value: Long = when (unit) {
                // Converting to Long truncates fractional days toward zero before the division,
                // which also truncates.
                PeriodUnit.MONTH -> remaining.toDouble(DurationUnit.DAYS).toLong() / 30
                PeriodUnit.WEEK -> remaining.toDouble(DurationUnit.DAYS).toLong() / 7
                PeriodUnit.DAY -> remaining.toDouble(DurationUnit.DAYS).toLong()
                PeriodUnit.HOUR -> remaining.toDouble(DurationUnit.HOURS).toLong()
                PeriodUnit.MINUTE -> remaining.toDouble(DurationUnit.MINUTES).toLong()
            }
            when (unit) {
                PeriodUnit.MONTH -> remaining -= value.days * 30
                PeriodUnit.WEEK -> remaining -= value.days * 7
                PeriodUnit.DAY -> remaining -= value.days
                PeriodUnit.HOUR -> remaining -= value.hours
                PeriodUnit.MINUTE -> remaining -= value.minutes
            }
            // A new formatter is created for every unit on every call.
            val unitName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val formatter = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.NARROW)
                when (unit) {
                    PeriodUnit.MONTH -> formatter.getUnitDisplayName(MeasureUnit.MONTH)
                    PeriodUnit.WEEK -> formatter.getUnitDisplayName(MeasureUnit.WEEK)
                    PeriodUnit.DAY -> formatter.getUnitDisplayName(MeasureUnit.DAY)
                    PeriodUnit.HOUR -> formatter.getUnitDisplayName(MeasureUnit.HOUR)
                    PeriodUnit.MINUTE -> formatter.getUnitDisplayName(MeasureUnit.MINUTE)
                }
            } else {
                when (unit) {
                    PeriodUnit.MONTH -> "month"
                    PeriodUnit.WEEK -> "week"
                    PeriodUnit.DAY -> "day"
                    PeriodUnit.HOUR -> "hour"
                    PeriodUnit.MINUTE -> "min"
                }
            }
            if (value > 0) {
                parts += "${NumberFormat.getInstance(locale).format(value)} $unitName"
            }
            // Minutes is the last unit. If no count was positive, for example under one minute or
            // negative input, a single zero-minute part keeps the result non-empty.
            if (unit == PeriodUnit.MINUTE) {
                val remainder = 0L
                if (parts.isEmpty()) parts += "${NumberFormat.getInstance(locale).format(remainder)} $unitName"
                return@forEach
            }
        }

        return parts.joinToString(" ")
    }
}
