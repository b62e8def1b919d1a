/*
 * Turns Double and BigDecimal amounts into display strings by passing each to the toCurrency
 * extension with a symbol flag and a count of fraction digits. The digit count comes from a Coin's
 * fractionDigitsToDisplay, except in the euro helpers, which always pass 2. The dollar and euro
 * helpers ask toCurrency for no symbol and add "$" or "€" in front themselves when requested.
 */
package com.evdatec.android.view.base

import com.evdatec.android.domain.base.Coin
import com.evdatec.android.view.base.extension.toCurrency
import java.math.BigDecimal

object CurrencyFormatter {
    object CurrencyType {
        object Dollar {
            val fractionDigitsToDisplay: Int = Coin.DOLLAR.fractionDigitsToDisplay
        }
    }

    @Deprecated("use formatDollars() instead")
    fun format(
        currencyValue: Double,
        dollar: CurrencyType.Dollar,
        addDollarSign: Boolean = true
    ): String {
        // Inverts the flag because toCurrency's first argument means "no symbol", so addDollarSign
        // = true passes false.
        return currencyValue.toCurrency(!addDollarSign, dollar.fractionDigitsToDisplay)
    }

    fun format(amount: BigDecimal, coin: Coin, noSymbol: Boolean = true): String {
        return amount.toCurrency(noSymbol, coin.fractionDigitsToDisplay)
    }

    fun format(amount: Double, coin: Coin): String {
        return amount.toCurrency(true, coin.fractionDigitsToDisplay)
    }

    fun formatToDollars(amount: BigDecimal, coin: Coin): String {
        return amount.toCurrency(true, coin.fractionDigitsToDisplay)
    }

    fun formatDollars(amount: Double, prependDollarSymbol: Boolean): String {
        val dollarString = amount.toCurrency(true, Coin.DOLLAR.fractionDigitsToDisplay)
        return if (prependDollarSymbol) "\$$dollarString" else dollarString
    }

    fun formatEuros(amount: Double, prependEuroSymbol: Boolean): String {
        val euroString = amount.toCurrency(true, 2)
        return if (prependEuroSymbol) "\u20ac$euroString" else euroString
    }

    fun formatEuros(amount: BigDecimal, prependEuroSymbol: Boolean): String {
        val euroString = amount.toCurrency(true, 2)
        return if (prependEuroSymbol) "\u20ac$euroString" else euroString
    }
}
