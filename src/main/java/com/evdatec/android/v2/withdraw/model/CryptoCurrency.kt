/*
 * Models withdrawable coins as a closed set: five singleton currencies, each with a fixed code and
 * scale, plus OTHER for any other code, with scale 8. fromCode maps a code string to the matching
 * singleton or wraps it in a new OTHER. Every subtype is Parcelable. A singleton writes one
 * placeholder int, and on read it consumes that int and returns the same object, so reference
 * checks still hold after parceling. OTHER writes its code string and is rebuilt as a new
 * instance.
 */
package com.evdatec.android.v2.withdraw.model

import android.os.Parcel
import android.os.Parcelable

/**
 * code is open so that OTHER can supply it through its own constructor property; scale is fixed by
 * each subtype.
 */
sealed class CryptoCurrency(open val code: String, val scale: Int) : Parcelable {

    object KICK : CryptoCurrency("KICK", 0) {
        @JvmField
        val CREATOR: Parcelable.Creator<KICK> = object : Parcelable.Creator<KICK> {
            override fun createFromParcel(parcel: Parcel): KICK {
                // Consumes the placeholder int written by writeToParcel so the parcel position
                // stays aligned; its value is ignored and the shared object is returned.
                parcel.readInt()
                return KICK
            }

            override fun newArray(size: Int): Array<KICK?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object has no state to save; this int exists only so that the creator has a
            // matching value to read and discard.
            dest.writeInt(1)
        }
    }

    object KISHU : CryptoCurrency("KISHU", 0) {
        @JvmField
        val CREATOR: Parcelable.Creator<KISHU> = object : Parcelable.Creator<KISHU> {
            override fun createFromParcel(parcel: Parcel): KISHU {
                parcel.readInt()
                return KISHU
            }

            override fun newArray(size: Int): Array<KISHU?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object KEX : CryptoCurrency("KEX", 2) {
        @JvmField
        val CREATOR: Parcelable.Creator<KEX> = object : Parcelable.Creator<KEX> {
            override fun createFromParcel(parcel: Parcel): KEX {
                parcel.readInt()
                return KEX
            }

            override fun newArray(size: Int): Array<KEX?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object RP : CryptoCurrency("RP", 2) {
        @JvmField
        val CREATOR: Parcelable.Creator<RP> = object : Parcelable.Creator<RP> {
            override fun createFromParcel(parcel: Parcel): RP {
                parcel.readInt()
                return RP
            }

            override fun newArray(size: Int): Array<RP?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object USDT : CryptoCurrency("USDT", 6) {
        @JvmField
        val CREATOR: Parcelable.Creator<USDT> = object : Parcelable.Creator<USDT> {
            override fun createFromParcel(parcel: Parcel): USDT {
                parcel.readInt()
                return USDT
            }

            override fun newArray(size: Int): Array<USDT?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    /**
     * Each call creates a fresh instance and no equals is defined, so two OTHER("BTC") values are
     * not equal. Compare their code instead.
     */
    class OTHER(override val code: String) : CryptoCurrency(
        code = code,
        scale = 8,
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(code)
        }

        /**
         * Naming the companion CREATOR gives OTHER the static CREATOR field that Parcelable lookup
         * expects.
         */
        companion object CREATOR : Parcelable.Creator<OTHER> {
            override fun createFromParcel(source: Parcel): OTHER {
                // !! throws if a null string sits at this position in the parcel.
                return OTHER(source.readString()!!)
            }

            override fun newArray(size: Int): Array<OTHER?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "USDT" returns the USDT object, while "usdt" or
         * "BTC" returns a new OTHER with scale 8.
         */
        fun fromCode(code: String): CryptoCurrency {
            return when (code) {
                KICK.code -> KICK
                KISHU.code -> KISHU
                KEX.code -> KEX
                RP.code -> RP
                USDT.code -> USDT
                else -> OTHER(code)
            }
        }
    }
}
