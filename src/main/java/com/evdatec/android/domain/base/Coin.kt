/*
 * Pairs a currency code with the number of fraction digits to show. A private enum fixes the
 * digits for a few known codes, and fromCode falls back to DEFAULT_FRACTION_DIGITS_TO_DISPLAY for
 * any other code; for example, "KICK" gives 0 digits and "BTC" gives 8.
 */
package com.evdatec.android.domain.base

data class Coin(
        val code: String,
        val fractionDigitsToDisplay: Int
) {

    companion object {

        private enum class SpecialCoins(val coin: Coin) {

            DOLLAR(Coin("USD", 2)),
            USDT(Coin("USDT", 6)),
            KEX(Coin("KEX", DEFAULT_FRACTION_DIGITS_TO_DISPLAY)),
            KICK(Coin("KICK", 0)),
            KISHU(Coin("KISHU", 0)),
        }

        const val DEFAULT_FRACTION_DIGITS_TO_DISPLAY = 8

        val DOLLAR: Coin = SpecialCoins.DOLLAR.coin
        val USDT: Coin = SpecialCoins.USDT.coin
        val KEX: Coin = SpecialCoins.KEX.coin
        val KICK: Coin = SpecialCoins.KICK.coin
        val KISHU: Coin = SpecialCoins.KISHU.coin

        fun getDigits(code: String): Int = fromCode(code).fractionDigitsToDisplay

        fun fromCode(code: String): Coin {
            if (code == "") {
                logError(IllegalArgumentException("Created coin from empty code"))
            }
            // Scans the enum entries in order and compares codes case-sensitively, so "usd" gets 8
            // digits, not 2.
            return SpecialCoins.values().firstOrNull { it.coin.code == code }?.coin
                ?: Coin(code, DEFAULT_FRACTION_DIGITS_TO_DISPLAY)
        }
    }
}
