package app.format

import app.coin.Coin
import app.ui.util.formatCurrencyDefault
import app.ui.util.formatCurrencyDouble
import java.math.BigDecimal

/**
 * Number formatting entry points with default settings.
 */
object NumberFormatter {

    /**
     * Format a [Double] for display, unrounded, with the default decimal places
     * and 4 trailing numbers.
     */
    fun formatDouble(value: Double): String =
        formatCurrencyDouble(value, rounded = false, decimal = FormatDefaults.DECIMAL_PLACES, trailingNumbers = 4)

    /**
     * Format a [BigDecimal] as a rounded amount with the decimal places of the given [coin]
     * and 4 trailing numbers.
     */
    fun formatAmount(value: BigDecimal, coin: Coin): String =
        formatCurrencyDefault(value, rounded = true, decimal = coin.fractionDigitsToDisplay, trailingNumbers = 4)
}
