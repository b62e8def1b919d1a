/*
 * Describes a currency by its code and the fraction digits to show, with the known currencies
 * fixed in an enum whose shared instances the companion getters return. Equality and hashing use
 * both fields.
 */
package app.coin

import logging.Logger

class Coin(
    val code: String,
    val fractionDigitsToDisplay: Int
) {
    companion object {
        val DOLLAR: Coin get() = CoinLookup.CoinType.DOLLAR.coin
        val USDT: Coin get() = CoinLookup.CoinType.USDT.coin
        val KEX: Coin get() = CoinLookup.CoinType.KEX.coin
        val KICK: Coin get() = CoinLookup.CoinType.KICK.coin
        val KISHU: Coin get() = CoinLookup.CoinType.KISHU.coin
        val BITCOIN: Coin get() = CoinLookup.CoinType.BITCOIN.coin
    }

    object CoinLookup {
        /**
         * Matching is exact and case-sensitive: "BTC" returns the enum's shared instance, while
         * "btc" matches nothing and yields a fresh Coin("btc", 8). An empty code is only logged,
         * then handled like any other unmatched code.
         */
        fun fromCode(code: String): Coin {
            if (code == "") {
                Logger.instance.d(IllegalArgumentException("Created coin from empty code"))
            }
            val coinType = CoinType.values().firstOrNull { it.coin.code == code }
            // Unknown codes get 8 fraction digits
            return coinType?.coin ?: Coin(code, 8)
        }

        /**
         * For example "USD" gives 2, "KICK" gives 0 and an unlisted code such as "EUR" gives 8.
         */
        fun getFractionDigits(code: String): Int {
            return fromCode(code).fractionDigitsToDisplay
        }

        enum class CoinType(val coin: Coin) {
            DOLLAR(Coin("USD", 2)),
            USDT(Coin("USDT", 6)),
            KEX(Coin("KEX", 8)),
            KICK(Coin("KICK", 0)),
            KISHU(Coin("KISHU", 0)),
            BITCOIN(Coin("BTC", 8))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Coin) return false

        if (code != other.code) return false
        if (fractionDigitsToDisplay != other.fractionDigitsToDisplay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + fractionDigitsToDisplay
        return result
    }

    override fun toString(): String {
        return "Coin(code=$code, fractionDigitsToDisplay=$fractionDigitsToDisplay)"
    }
}
