/*
 * A Parcelable value for a currency pair whose equality and hash use both currencies. Its text
 * form is "base/quote", and fromString reads that same form back, so toString and fromString
 * round-trip. Missing input falls back to the KICK/USDT defaults.
 */
package com.evdatec.android.domain.trade.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradePair(val quoteCurrency: String = "USDT",
                     val baseCurrency: String = "KICK"
): Parcelable {
    /**
     * The first string read fills quoteCurrency and the second fills baseCurrency, with null read
     * as an empty string.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val tradePair = (other as? TradePair) ?: return false

        return this.baseCurrency == tradePair.baseCurrency && this.quoteCurrency == tradePair.quoteCurrency
    }

    /**
     * Combines both fields, the same ones equals compares, so equal pairs always hash alike.
     */
    override fun hashCode(): Int {
        var result = quoteCurrency.hashCode()
        result = 31 * result + baseCurrency.hashCode()
        return result
    }

    override fun toString(): String {
        return "$baseCurrency/$quoteCurrency"
    }

    companion object {
        /**
         * For "KICK/USDT", the first part becomes base and the last becomes quote. Text with no
         * slash, such as "ETH", gives ETH for both currencies. Null input gives the default pair.
         */
        fun fromString(pair: String?): TradePair {
            if (pair == null) return TradePair()
            val pairChars = pair.split("/")
            val base = pairChars.firstOrNull() ?: return TradePair()
            val quote = pairChars.lastOrNull() ?: return TradePair()
            return TradePair(quote, base)
        }
    }
}
