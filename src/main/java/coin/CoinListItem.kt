/*
 * Models coin-list rows as a sealed set: a search row, and sell and buy rows built on a balance.
 * Each row describes itself with a string key built from its class name and currency codes. The
 * balance type is Parcelable, writing its fields in a fixed order that its creator reads back in
 * the same order.
 */
package coin

import android.os.Parcel
import android.os.Parcelable
import app.currency.model.CurrencyExtra
import app.currency3.CurrencyPair
import auth.callbacks.Describable
import java.math.BigDecimal

sealed class CoinListItem : Describable<String> {
    data class Search(val text: String) : CoinListItem() {
        /**
         * Declared in the body, so it is not part of equals, hashCode or toString; every Search
         * row yields the same key.
         */
        private val tag = Search::class.java.simpleName
        override fun describe(): String = tag
    }

    data class SellCoin(val balanceItem: CoinBalanceObject) : CoinListItem() {
        /**
         * Example: a balance with code BTC gives "SellCoin:BTC".
         */
        private val key = SellCoin::class.java.simpleName + ":" + balanceItem.code
        override fun describe(): String = key
    }

    data class BuyCoin(val balanceItem: CoinBalanceObject, val pair: CurrencyPair) : CoinListItem() {
        /**
         * Keyed by the pair, not the balance, e.g. "BuyCoin:BTC-USDT".
         */
        private val key = BuyCoin::class.java.simpleName + ":" + pair.baseCurrency + "-" + pair.quoteCurrency
        override fun describe(): String = key
    }

    data class CoinBalanceObject(
            val code: String,
            val name: String,
            val available: BigDecimal,
            val total: BigDecimal,
            val extra: CurrencyExtra?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
            dest.writeString(name)
            dest.writeSerializable(available)
            dest.writeSerializable(total)
            // Writes 1 before a present extra, which then writes its own fields.
            if (extra == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                extra.writeToParcel(dest, flags)
            }
        }

        class CoinBalanceObjectCreator : Parcelable.Creator<CoinBalanceObject> {
            override fun createFromParcel(parcel: Parcel): CoinBalanceObject {
                // Reads must mirror writeToParcel's order; a null string throws from !!, and
                // reordering any write shifts every later field.
                return CoinBalanceObject(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        // a leading 0 marks a missing extra
                        if (parcel.readInt() == 0) null else CurrencyExtra.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CoinBalanceObject?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CoinBalanceObject> = CoinBalanceObjectCreator()
        }
    }
}
