package app.ui.util

import java.math.BigDecimal

/**
 * formatCurrency called with some arguments left at their defaults: each set bit of
 * [trailingNumbers] keeps one default, bit 0 for withoutSymbol ([rounded]) and bit 1 for
 * maximumFractionDigits ([decimal]); minimumFractionDigits always keeps its default, e.g.
 * (value, true, 2, 4) is value.formatCurrency(true, 2) and (value, true, 0, 6) is
 * value.formatCurrency(true)
 */
fun formatCurrencyDefault(value: BigDecimal, rounded: Boolean, decimal: Int, trailingNumbers: Int): String =
    value.formatCurrency(
        withoutSymbol = if (trailingNumbers and 1 != 0) false else rounded,
        maximumFractionDigits = if (trailingNumbers and 2 != 0) 8 else decimal
    )

/**
 * formatCurrencyDouble called with some arguments left at their defaults, bit by bit of
 * [trailingNumbers] as in formatCurrencyDefault
 */
@JvmName("formatCurrencyDoubleOf")
fun Double.formatCurrencyDouble(rounded: Boolean, decimal: Int, trailingNumbers: Int): String =
    formatCurrencyDouble(
        withoutSymbol = if (trailingNumbers and 1 != 0) false else rounded,
        maximumFractionDigits = if (trailingNumbers and 2 != 0) 8 else decimal
    )

/**
 * The same for [value]
 */
fun formatCurrencyDouble(value: Double, rounded: Boolean, decimal: Int, trailingNumbers: Int): String =
    value.formatCurrencyDouble(rounded, decimal, trailingNumbers)
