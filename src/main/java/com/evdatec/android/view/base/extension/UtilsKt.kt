@file:JvmName("UtilsKt")

package com.evdatec.android.view.base.extension

import com.evdatec.android.domain.base.Coin
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

const val MAX_FRACTION = 8
const val KICK_CHART_MAX_FRACTION = 7
const val CHART_MAX_FRACTION = 2
val KICK_MAX_FRACTION = Coin.KICK.fractionDigitsToDisplay
const val DECIMAL_SEPARATOR = '.'

/**
 * Formats value to currency number by rules of EN_us locale.
 * @param noSymbol indicates if the output value has currency symbol.
 * @param maxFractionDigits maximum fraction digits used for formatting.
 * @param minFractionDigits minimum fraction digits used for formatting.
 * @return formatted currency number string.
 */
@Deprecated(message = "use com.evdatec.android.view.base.CurrencyFormatter.format() instead")
fun Double.toCurrency(
    noSymbol: Boolean = false,
    maxFractionDigits: Int = MAX_FRACTION,
    minFractionDigits: Int = 0,
): String {
    // getDecimalFormatSymbols() hands back a copy, so the blanked symbol only takes effect once it
    // is set back on the formatter. The cast assumes the US currency instance is a DecimalFormat.
    // Digits are truncated, not rounded: 1.999999999 with 8 digits gives "1.99999999".
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
    if (noSymbol) {
        val decimalFormatSymbols = (formatter as DecimalFormat).decimalFormatSymbols
        decimalFormatSymbols.currencySymbol = ""
        formatter.decimalFormatSymbols = decimalFormatSymbols
    }
    formatter.isGroupingUsed = true
    formatter.maximumFractionDigits = maxFractionDigits
    formatter.minimumFractionDigits = minFractionDigits
    formatter.roundingMode = RoundingMode.DOWN
    return formatter.format(this)
}

/**
 * Formats value to number by rules of [Locale.US].
 * Used formatter: [DecimalFormat] without grouping.
 * @param maxFractionDigits maximum fraction digits used for formatting.
 * @param minFractionDigits minimum fraction digits used for formatting.
 * @return formatted number string.
 */
fun Double.format(
    maxFractionDigits: Int = 0,
    minFractionDigits: Int = 0,
): String {
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    decimalFormatSymbols.decimalSeparator = DECIMAL_SEPARATOR
    // The "0" pattern keeps one integer digit, so 0.5 prints as "0.5", not ".5". The separator is
    // pinned to DECIMAL_SEPARATOR so output can be split the same way as in increment.
    val decimalFormatter = DecimalFormat("0")
    decimalFormatter.isGroupingUsed = false
    decimalFormatter.decimalFormatSymbols = decimalFormatSymbols
    decimalFormatter.maximumFractionDigits = maxFractionDigits
    decimalFormatter.minimumFractionDigits = minFractionDigits
    decimalFormatter.roundingMode = RoundingMode.DOWN
    return decimalFormatter.format(this)
}

/**
 * Formats value to number by rules of [Locale.US].
 * Used formatter: [DecimalFormat] with grouping.
 * @param maxFractionDigits maximum fraction digits used for formatting.
 * @param minFractionDigits minimum fraction digits used for formatting.
 * @return formatted number string.
 */
fun Double.formatWithGrouping(
    maxFractionDigits: Int = 3,
    minFractionDigits: Int = 3,
): String {
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    decimalFormatSymbols.decimalSeparator = DECIMAL_SEPARATOR
    val decimalFormatter = DecimalFormat("0")
    decimalFormatter.isGroupingUsed = true
    decimalFormatter.groupingSize = 3
    decimalFormatter.decimalFormatSymbols = decimalFormatSymbols
    decimalFormatter.maximumFractionDigits = maxFractionDigits
    decimalFormatter.minimumFractionDigits = minFractionDigits
    decimalFormatter.roundingMode = RoundingMode.DOWN
    return decimalFormatter.format(this)
}

/**
 * Formats the value to number by rules of [Locale.US] and adds suffixes like "K", "M" upon overflow.
 * Used formatter: [DecimalFormat] with grouping.
 * @param suffixArray an array of suffixes for powers.
 * @param maxFractionDigits maximum fraction digits used for formatting.
 * @param minFractionDigits minimum fraction digits used for formatting.
 * @return formatted number string with suffixes.
 */
fun Double.formatWithGroupingCompact(
    suffixArray: Array<String>,
    maxFractionDigits: Int = 3,
    minFractionDigits: Int = 3
): String {
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    decimalFormatSymbols.decimalSeparator = DECIMAL_SEPARATOR
    val decimalFormatter = DecimalFormat("#,###.##")
    decimalFormatter.isGroupingUsed = true
    decimalFormatter.groupingSize = 3
    decimalFormatter.decimalFormatSymbols = decimalFormatSymbols
    decimalFormatter.maximumFractionDigits = maxFractionDigits
    decimalFormatter.minimumFractionDigits = minFractionDigits
    // log10 of zero is -Infinity and of a negative is NaN. Both become non-positive Ints here, so
    // such values are formatted without a suffix, as are values below 10.
    val log10 = log10(this).toInt()
    val index = if (log10 > 0) log10 / 3 else 0
    // Worked example: 1234567.0 gives log10 6 and index 2, so 1.234567 is shown as "1.235" with
    // suffixArray[2]. No rounding mode is set, so the default applies.
    val formatted = decimalFormatter.format(this / 10.0.pow(index * 3))
    return when {
        // Values from 10 to 999 get index 0, so suffixArray[0] is appended to them. The array
        // needs an entry at every index the largest value can reach.
        log10 > 0 -> formatted + suffixArray[index]
        else -> formatted
    }
}

/**
 * Performs a Double number increment based on original number's fraction digits.
 * @param maxDigits maximum digits to format and rely on.
 * @return new incremented number.
 */
fun Double.increment(maxDigits: Int): Double {
    // Grouping commas fall only in the integer part, so splitting on '.' still yields just the
    // visible fraction digits. Truncation to maxDigits limits how many fraction digits the step
    // can be based on.
    val fractionPart = this.toCurrency(noSymbol = true, maxFractionDigits = maxDigits).split(DECIMAL_SEPARATOR)
        .getOrNull(1).orEmpty()
    // zero is stepped by the smallest unit of maxDigits
    val decimalPlaces = when {
        this == 0.0 -> maxDigits
        fractionPart.contains(Regex("[1-9]")) -> fractionPart.length
        else -> 0
    }
    // The step is one unit of the last shown digit: 1.25 becomes 1.26, 5.0 becomes 6.0, and 0.0
    // with 8 digits becomes 0.00000001. BigDecimal.valueOf works from the decimal text of the
    // double, so 0.1 + 0.01 comes out as 0.11.
    return BigDecimal
        .valueOf(this)
        .add(
            BigDecimal.valueOf(1).movePointLeft(decimalPlaces)
        ).toDouble()
}

/**
 * Performs a Double number decrement based on original number's fraction digits.
 * Decremented value cannot be < 0.
 * @param maxDigits maximum digits to format and rely on.
 * @return new decremented number.
 */
fun Double.decrementOrZero(maxDigits: Int): Double {
    // Same fraction detection as increment, so both directions step by the same unit for a given
    // value and maxDigits.
    val fractionPart = this.toCurrency(noSymbol = true, maxFractionDigits = maxDigits).split(DECIMAL_SEPARATOR)
        .getOrNull(1).orEmpty()
    // zero is stepped by the smallest unit of maxDigits
    val decimalPlaces = when {
        this == 0.0 -> maxDigits
        fractionPart.contains(Regex("[1-9]")) -> fractionPart.length
        else -> 0
    }
    return BigDecimal
        .valueOf(this)
        .subtract(
            BigDecimal.valueOf(1).movePointLeft(decimalPlaces)
        ).toDouble().run {
            when {
                // Clamps at zero, so stepping 0.0 down returns 0.0 instead of -0.00000001.
                this < 0 -> 0.0
                else -> this
            }
        }
}

/**
 * @see [Double.format]
 */
fun BigDecimal.format(
    maxFractionDigits: Int = 0,
    minFractionDigits: Int = 0,
): String {
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    decimalFormatSymbols.decimalSeparator = DECIMAL_SEPARATOR
    val decimalFormatter = DecimalFormat("0")
    decimalFormatter.isGroupingUsed = false
    decimalFormatter.decimalFormatSymbols = decimalFormatSymbols
    decimalFormatter.maximumFractionDigits = maxFractionDigits
    decimalFormatter.minimumFractionDigits = minFractionDigits
    decimalFormatter.roundingMode = RoundingMode.DOWN
    return decimalFormatter.format(this)
}

/**
 * @see [Double.toCurrency]
 */
fun BigDecimal.toCurrency(
    noSymbol: Boolean = false,
    maxFractionDigits: Int = MAX_FRACTION,
    minFractionDigits: Int = 0,
): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
    if (noSymbol) {
        // The symbols are a copy, so they must be assigned back for the blank currency symbol to
        // apply.
        val decimalFormatSymbols = (formatter as DecimalFormat).decimalFormatSymbols
        decimalFormatSymbols.currencySymbol = ""
        formatter.decimalFormatSymbols = decimalFormatSymbols
    }
    formatter.maximumFractionDigits = maxFractionDigits
    formatter.minimumFractionDigits = minFractionDigits
    formatter.roundingMode = RoundingMode.DOWN
    return formatter.format(this)
}

/**
 * @see [Double.formatWithGrouping]
 */
fun BigDecimal.formatWithGrouping(
    maxFractionDigits: Int = 3,
    minFractionDigits: Int = 3,
): String {
    val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    decimalFormatSymbols.decimalSeparator = DECIMAL_SEPARATOR
    val decimalFormatter = DecimalFormat("0")
    decimalFormatter.isGroupingUsed = true
    decimalFormatter.groupingSize = 3
    decimalFormatter.decimalFormatSymbols = decimalFormatSymbols
    decimalFormatter.maximumFractionDigits = maxFractionDigits
    decimalFormatter.minimumFractionDigits = minFractionDigits
    decimalFormatter.roundingMode = RoundingMode.DOWN
    return decimalFormatter.format(this)
}
