package com.evdatec.android.domain.trade.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The first constructor argument is the quote currency, the second the base; the defaults give
 * "KICK/USDT".
 */
@Parcelize
data class AlnoNor(val quoteCurrency: String = "USDT",
                     val baseCurrency: String = "KICK"
): Parcelable {
    /**
     * A missing string reads as empty rather than null.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        val alnoNor = (other as? AlnoNor) ?: return false

        return this.baseCurrency == alnoNor.baseCurrency && this.quoteCurrency == alnoNor.quoteCurrency
    }

    /**
     * Built from the same two fields as equals, so equal pairs hash alike.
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
         * Reverses toString: "KICK/USDT" becomes base KICK, quote USDT. Text with no slash uses
         * the same value for both sides.
         */
        fun fromString(pair: String?): AlnoNor {
            if (pair == null) return AlnoNor()
            val pairChars = pair.split("/")
            val base = pairChars.firstOrNull() ?: return AlnoNor()
            val quote = pairChars.lastOrNull() ?: return AlnoNor()
            // Positional order is quote, base.
            return AlnoNor(quote, base)
        }
    }
}
