package app.ui.util

import java.math.BigDecimal

/**
 * formatCompact with decimalsNormal to decimalsSmall fraction digits; values of 1 and above keep
 * at most maxDecimalsAllowed of them, e.g. (0, 8, 3) gives 0.00001234 but 1.234
 */
fun formatCompactDefault(
    value: BigDecimal,
    decimalsNormal: Int,
    decimalsSmall: Int,
    maxDecimalsAllowed: Int
): String {
    val maximumFractionDigits =
        if (value.abs() >= BigDecimal.ONE) minOf(decimalsSmall, maxDecimalsAllowed) else decimalsSmall
    return formatCompact(
        value,
        minimumFractionDigits = minOf(decimalsNormal, maximumFractionDigits),
        maximumFractionDigits = maximumFractionDigits
    )
}

/**
 * formatCompactDefault for this value; without arguments it keeps formatCompact's three digits
 */
@JvmName("formatCompactDefaultOf")
fun BigDecimal.formatCompactDefault(
    precision: Int = 3,
    priceScale: Int = 3,
    decimalDigits: Int = 3
): String = formatCompactDefault(this, precision, priceScale, decimalDigits)
