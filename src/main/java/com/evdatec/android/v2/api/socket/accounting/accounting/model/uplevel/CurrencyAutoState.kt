/*
 * Holds a timestamp and two states, and flattens them into a Parcel. The Date goes first as a
 * serializable value, then each state by enum name, and CREATOR reads them back in the same order.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CurrencyAutoState(
    val timestamp: Date,
    val pState: State,
    val cState: State
): Parcelable {
    enum class State(val value: String) {
        BLOCKED("blocked"),
        UNKNOWN_TYPE("");

        companion object {
            /**
             * Only "blocked" maps to BLOCKED; null, an empty string or any other text becomes
             * UNKNOWN_TYPE.
             */
            fun from(value: String?): State =
                when(value) {
                    BLOCKED.value -> BLOCKED
                    else -> UNKNOWN_TYPE
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyAutoState> = object : Parcelable.Creator<CurrencyAutoState> {
            // Both states are restored through valueOf on the enum name, not through from on the
            // value string, to match what writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): CurrencyAutoState =
                CurrencyAutoState(
                    parcel.readSerializable() as Date,
                    State.valueOf(parcel.readString()!!),
                    State.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<CurrencyAutoState?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(timestamp)
        parcel.writeString(pState.name)
        parcel.writeString(cState.name)
    }
}
