/*
 * Carries a withdraw request's coin name and code, with an optional address, amount and blockchain
 * id, across a Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order. amount travels as a Serializable, and blockchainId travels as a presence int followed by
 * its value.
 */
package com.evdatec.android.v2.withdraw.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class WithdrawCoinData(
    val name: String,
    val code: String,
    val address: String? = null,
    val amount: BigDecimal? = null,
    val blockchainId: Int? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeString(address)
        // BigDecimal goes through Java serialization; a null amount is written as null and read
        // back as null.
        dest.writeSerializable(amount)
        // Presence flag, then the value when present
        if (blockchainId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blockchainId)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawCoinData> {
        override fun createFromParcel(source: Parcel): WithdrawCoinData {
            return WithdrawCoinData(
                name = source.readString()!!,
                code = source.readString()!!,
                address = source.readString(),
                amount = source.readSerializable() as BigDecimal?,
                blockchainId = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<WithdrawCoinData?> {
            return arrayOfNulls(size)
        }
    }
}
