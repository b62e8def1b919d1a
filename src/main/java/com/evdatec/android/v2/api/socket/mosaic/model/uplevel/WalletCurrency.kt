/*
 * Holds a coin ticker with the id and name of its blockchain. It shows the blockchain name as its
 * choice title and writes itself into a Parcel so it can be passed between Android components.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

import android.os.Parcel
import android.os.Parcelable
import com.evdatec.android.v2.intentswitcher.model.ChooseIntentObject

data class WalletCurrency(
        val ticker: String,
        val blockchainId: Int,
        val blockchainName: String
) : ChooseIntentObject, Parcelable {

    override val chooseTitle: String get() {
        return blockchainName
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are written as ticker, id, then name, and createFromParcel must read them
        // back in this same order or the values come back swapped.
        parcel.writeString(ticker)
        parcel.writeInt(blockchainId)
        parcel.writeString(blockchainName)
    }

    class Creator : Parcelable.Creator<WalletCurrency> {
        override fun createFromParcel(parcel: Parcel): WalletCurrency {
            // The !! on each string throws a NullPointerException if the parcel holds no string
            // there.
            return WalletCurrency(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WalletCurrency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletCurrency> = Creator()
    }
}
