/*
 * Parses strings to BigDecimal with fixed fallbacks, and compares BigDecimals by value through
 * compareTo, so scale is ignored (2.0 equals 2.00). increment and decrementOrZero step by one unit
 * of the number's last decimal place.
 */
package com.evdatec.android.view.base.extension

import java.math.BigDecimal

fun String.toBigDecimalOrZero(): BigDecimal {
    return this.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

fun String.toBigDecimalOrOne(): BigDecimal {
    return this.toBigDecimalOrNull() ?: BigDecimal.ONE
}

fun BigDecimal.isZero() = this.compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.equal(value: BigDecimal) = this.compareTo(value) == 0

fun BigDecimal.moreThan(value: BigDecimal) = this.compareTo(value) == 1

fun BigDecimal.moreThanOrEqual(value: BigDecimal) = this.compareTo(value) == 1 || this.compareTo(value) == 0

infix fun BigDecimal.lessThan(value: BigDecimal) = this.compareTo(value) == -1

fun BigDecimal.lessThanOrEqual(value: BigDecimal) = this.compareTo(value) == -1 || this.compareTo(value) == 0

fun BigDecimal.decrementOrZero(maxDigits: Int): BigDecimal {
    // The step size comes from the fraction in the plain string: 1.25 steps by 0.01, 3 by 1, 0.00
    // by 0.01, and a bare 0 by 10^-maxDigits.
    val numberOfDigits = this.toPlainString().split(".").getOrNull(1).orEmpty().let {
        when {
            it.isNotEmpty() ->  it.length
            !this.isZero() -> 0
            else -> maxDigits
        }
    }
    // A step that would go below zero, such as 0 minus 0.01 with maxDigits 2, returns ZERO.
    return this.subtract(BigDecimal.ONE.movePointLeft(numberOfDigits)).let { result ->
        if (result.lessThan(BigDecimal.ZERO)) BigDecimal.ZERO
        else result
    }
}

fun BigDecimal.increment(maxDigits: Int): BigDecimal {
    val numberOfDigits = this.toPlainString().split(".").getOrNull(1).orEmpty().let {
        when {
            it.isNotEmpty() ->  it.length
            !this.isZero() -> 0
            else -> maxDigits
        }
    }
    return this.add(BigDecimal.ONE.movePointLeft(numberOfDigits))
}
