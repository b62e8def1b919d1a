/*
 * Holds an optional auto-state and optional deposit and withdraw block dates, and flattens them
 * into a Parcel. An int marker comes before the nullable auto-state. The dates are written with
 * writeSerializable, which accepts null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CurrencyExtra(
    val autoState: CurrencyAutoState?,
    val depositBlock: Date?,
    val withdrawBlock: Date?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyExtra> = object : Parcelable.Creator<CurrencyExtra> {
            override fun createFromParcel(parcel: Parcel): CurrencyExtra {
                // The first int says whether an auto-state follows. A 0 gives null and nothing
                // more is read for it. Any other value lets CurrencyAutoState.CREATOR read its
                // three fields from the same parcel.
                return CurrencyExtra(
                    when (parcel.readInt()) {
                        0 -> null
                        else ->  CurrencyAutoState.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<CurrencyExtra?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 or 1 before the auto-state so the reader knows whether to parse one. The two
        // dates follow in either case.
        if (autoState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            autoState.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(depositBlock)
        parcel.writeSerializable(withdrawBlock)
    }
}
