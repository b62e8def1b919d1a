/*
 * Defines the kinds of coin list rows: a search field, a coin to sell, and a coin to buy against a
 * currency pair. Each row gets a string id made of its class name plus its identifying fields. The
 * balance holder is Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, with an int flag marking whether extra follows.
 */
package com.evdatec.android.presentation.coins.model

import android.os.Parcel
import android.os.Parcelable
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import java.math.BigDecimal
import ru.zentano.android.core.model.Identifiable

sealed class CoinItem : Identifiable<String>{

    data class Search(val text: String) : CoinItem(){
        /**
         * The id is the class name only, so every Search row shares one id whatever its text.
         */
        override val id: String = this::class.java.simpleName
    }

    data class SellCoin(val balanceItem: CoinBalanceObject) : CoinItem(){
        override val id: String = this::class.java.simpleName + ":" + balanceItem.code
    }

    data class BuyCoin(
        val balanceItem: CoinBalanceObject,
        val pair: CurrencyPairObject
    ) : CoinItem(){
        /**
         * For example, base BTC and quote USDT give "BuyCoin:BTC-USDT". The balanceItem is not
         * part of this id.
         */
        override val id: String = this::class.java.simpleName +
                ":" + pair.baseCurrency + "-" + pair.quoteCurrency
    }

    data class CoinBalanceObject(
        val code: String,
        val name: String,
        val available: BigDecimal,
        val total: BigDecimal,
        val extra: CurrencyExtra?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeSerializable(available)
            parcel.writeSerializable(total)
            // A 0 flag means no extra. A 1 flag means CurrencyExtra's own parcel data follows.
            if (extra == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                extra.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<CoinBalanceObject> {
            override fun createFromParcel(parcel: Parcel): CoinBalanceObject {
                return CoinBalanceObject(parcel)
            }

            override fun newArray(size: Int): Array<CoinBalanceObject?> = arrayOfNulls(size)
        }

        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as BigDecimal,
            parcel.readSerializable() as BigDecimal,
            if(parcel.readInt()==0) null else CurrencyExtra.CREATOR.createFromParcel(parcel)) {
        }
    }
}
