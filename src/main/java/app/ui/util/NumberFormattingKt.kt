/*
 * Turns BigDecimal and Double amounts into display strings with java.text formatters pinned to
 * Locale.US and a '.' separator, so output does not follow the device locale. A fresh formatter is
 * built and configured on each call before format runs. The plain and currency helpers cut extra
 * digits toward zero, and the suffix paths scale the value down by powers of a thousand and append
 * an entry from the caller's suffixes array.
 */
package app.ui.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

/**
 * format decimal to plain string with custom fraction digits
 */
fun BigDecimal.formatPlain(
    maximumFractionDigits: Int,
    minimumFractionDigits: Int
): String {
    val symbols = DecimalFormatSymbols(Locale.US)
        .apply {
            decimalSeparator = '.'
        }
    // Pattern "0" with grouping off gives no thousands separators; DOWN truncates toward zero,
    // e.g. 1.23456 with maximum 2 becomes "1.23" and -1.239 becomes "-1.23".
    val decimalFormat = DecimalFormat("0")
        .apply {
            this.decimalFormatSymbols = symbols
            this.maximumFractionDigits = maximumFractionDigits
            this.minimumFractionDigits = minimumFractionDigits
            roundingMode = RoundingMode.DOWN

            isGroupingUsed = false
        }
    return decimalFormat.format(this)
}

/**
 * format decimal to string with custom fraction digits and suffixes
 */
fun formatCompact(
    value: BigDecimal,
    searchForSuffix: Boolean = false,
    suffixes: Array<String> = arrayOf(),
    minimumFractionDigits: Int = 3,
    maximumFractionDigits: Int = 3
): String {
    val symbols = DecimalFormatSymbols(Locale.US)
        .apply {
            decimalSeparator = '.'
        }
    val decimalFormat = DecimalFormat("0")
        .apply {
            this.decimalFormatSymbols = symbols
            // With suffix search the printed fraction digits are fixed at 3; maximumFractionDigits
            // then only sets the scale applied before converting to double.
            this.maximumFractionDigits = if (searchForSuffix) 3 else maximumFractionDigits
            this.minimumFractionDigits = if (searchForSuffix) 3 else minimumFractionDigits

            isGroupingUsed = true
            groupingSize = 3
        }
    return when {
        searchForSuffix -> {
            val doubleValue = value.setScale(maximumFractionDigits, RoundingMode.FLOOR).toDouble()
            // toInt truncates log10 toward zero, so values under 10 give 0 and stay unscaled; zero
            // is special-cased because log10(0) is negative infinity.
            val expValue = if (doubleValue == 0.0) 0 else StrictMath.log10(doubleValue).toInt()
            // Integer division rounds the exponent down to a multiple of 3, e.g. 1234567 gives log
            // 6.09, exponent 6, base 1.234567, printed "1.235" with suffixes[2]; suffixes needs an
            // entry at expController / 3.
            val expController = expValue / 3 * 3
            val baseValue = doubleValue / 10.0.pow(expController)
            val baseString = decimalFormat.format(baseValue)
            if (expController > 0) baseString + suffixes[expController / 3]
            else baseString
        }
        else -> {
            // Without suffixes FLOOR cuts extra digits, e.g. 1234567.8919 prints "1,234,567.891".
            decimalFormat.roundingMode = RoundingMode.FLOOR
            decimalFormat.format(value)
        }
    }
}

/**
 * format double to string with custom fraction digits and suffixes
 */
fun Double.formatCompactDouble(
    suffixes: Array<String>,
    maximumFractionDigits: Int = 3,
    minimumFractionDigits: Int = 3
): String {
    val value = this

    val expValue          = if (value == 0.0) 0 else StrictMath.log10(value).toInt()
    // Here expController is the suffix index, not the exponent: 2500.0 gives log 3, index 1, base
    // 2.5, printed "2.500" plus suffixes[1].
    val expController     = expValue / 3
    val baseValue         = value / 10.0.pow(expController * 3)

    val symbols = DecimalFormatSymbols(Locale.US)
        .apply {
            decimalSeparator = '.'
        }
    val decimalFormat = DecimalFormat("#,###.##")
        .apply {
            decimalFormatSymbols = symbols
            this.maximumFractionDigits = maximumFractionDigits
            this.minimumFractionDigits = minimumFractionDigits

            isGroupingUsed = true
            groupingSize = 3
        }

    val baseString = decimalFormat.format(baseValue)
    return when {
        // The test is on expValue, so values from 10 up to 999 (index 0) also get suffixes[0]
        // appended.
        expValue > 0 -> baseString + suffixes[expController]
        else -> baseString
    }
}

/**
 * format decimal to string in currency format
 */
fun BigDecimal.formatCurrency(
    withoutSymbol: Boolean = false,
    maximumFractionDigits: Int = 8,
    minimumFractionDigits: Int = 0
): String =
        NumberFormat.getCurrencyInstance(Locale.US).also { numberFormat ->
            if (withoutSymbol) (numberFormat as DecimalFormat).apply {
                // getDecimalFormatSymbols returns a copy, so the edited symbols must be assigned
                // back for the empty currency symbol to take effect.
                decimalFormatSymbols = decimalFormatSymbols.apply { currencySymbol = "" }
            }
            numberFormat.maximumFractionDigits = maximumFractionDigits
            numberFormat.minimumFractionDigits = minimumFractionDigits
            // DOWN truncates, e.g. 1234.5678 with maximum 2 digits prints "$1,234.56" rather than
            // "$1,234.57".
            numberFormat.roundingMode = RoundingMode.DOWN
        }.format(this)

/**
 * format double to string in currency format
 */
fun Double.formatCurrencyDouble(
    withoutSymbol: Boolean = false,
    maximumFractionDigits: Int = 8
): String =
    NumberFormat.getCurrencyInstance(Locale.US).also { numberFormat ->
        if (withoutSymbol) (numberFormat as DecimalFormat).apply {
            decimalFormatSymbols = decimalFormatSymbols.apply { currencySymbol = "" }
        }

        numberFormat.isGroupingUsed = true
        numberFormat.maximumFractionDigits = maximumFractionDigits
        // The minimum fraction digits are fixed at 0 here, so 5.0 prints "$5".
        numberFormat.minimumFractionDigits = 0
        numberFormat.roundingMode = RoundingMode.DOWN
    }.format(this)
