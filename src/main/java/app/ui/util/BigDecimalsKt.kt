package app.ui.util

import java.math.BigDecimal

/**
 * subtract one unit from decimal with limit scale if needed
 */
fun BigDecimal.subtractUnit(limitScale: Int): BigDecimal {
    // unit is one step in the last fraction digit shown, e.g. 1.25 subtracts 0.01 and 5 subtracts
    // 1; a zero with no fraction uses limitScale
    val value = subtract(BigDecimal.ONE.movePointLeft(toPlainString().split(".").getOrNull(1)?.let {
        if (it.isNotEmpty()) it.length else if (isZero()) limitScale else 0
        } ?: let {
        if (isZero()) limitScale else 0
        }))
    return when {
        // results below zero clamp to zero, e.g. 0.005 minus 0.001 stays positive, but 0.5 minus 1
        // would not
        value.isLessThan(BigDecimal.ZERO) -> BigDecimal.ZERO
        else -> value
    }
}

/**
 * add one unit to decimal with limit scale if needed
 */
fun BigDecimal.addUnit(inputValueScale: Int): BigDecimal {
    val toPlainString = toPlainString()
    val split = toPlainString.split(".")
    // same unit rule as subtractUnit, e.g. 1.50 becomes 1.51, and 0 with scale 2 becomes 0.01
    val valueSplit = split
        .getOrNull(1)
        ?.takeIf { it.isNotEmpty() }?.length
        ?: if (isZero()) inputValueScale else 0
    return add(BigDecimal.ONE.movePointLeft(valueSplit))
}

/**
 * check decimal is zero
 */
fun BigDecimal.isZero(): Boolean = compareTo(BigDecimal.ZERO) == 0

/**
 * check decimal is less than another decimal
 */
fun BigDecimal.isLessThan(another: BigDecimal): Boolean = compareTo(another) == -1

/**
 * check decimal is greater than another decimal
 */
fun BigDecimal.isGreaterThan(another: BigDecimal): Boolean = compareTo(another) == 1

/**
 * check decimal is greater than or equal to another decimal
 */
fun BigDecimal.isGreaterOrEqual(another: BigDecimal): Boolean = compareTo(another) == 1 || compareTo(another) == 0

/**
 * parse string to decimal or return zero on error
 */
fun String.parseOrZero(): BigDecimal = toBigDecimalOrNull() ?: BigDecimal.ZERO
