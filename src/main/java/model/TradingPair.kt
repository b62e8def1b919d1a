package model

import android.os.Parcel
import android.os.Parcelable

/**
 * Pair of currencies for trade on market.
 * Every pair has main currency that is called <b>base</b>
 * and currency the <b>base</b> is priced in, that is called <b>quote</b>.
 * For example in KICK/USDT pair KICK is the <b>base</b> and USDT is the <b>quote</b>
 */
class TradingPair(val quote: String = "USDT", val base: String = "KICK") : Parcelable {

    override fun equals(other: Any?): Boolean {
        other ?: return false

        val pair = other as? TradingPair ?: return false

        return base == pair.base && quote == pair.quote
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal pairs hash alike.
        return quote.hashCode() * 31 + base.hashCode()
    }

    override fun toString(): String {
        // With the defaults this gives KICK/USDT.
        return "$base/$quote"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Quote is written before base; createFromParcel reads them back in this order into the
     * (quote, base) constructor, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quote)
        dest.writeString(base)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradingPair> = PairCreator()
    }

    internal class PairCreator : Parcelable.Creator<TradingPair> {

        override fun createFromParcel(source: Parcel) =
            TradingPair(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<TradingPair?> = arrayOfNulls(size)
    }
}
