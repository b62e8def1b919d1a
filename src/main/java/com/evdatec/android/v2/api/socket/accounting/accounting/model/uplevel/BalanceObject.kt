/*
 * Holds one balance entry (code, name, total, available and reserved amounts, and the account it
 * belongs to) and flattens it into an Android Parcel and back. writeToParcel writes code, name,
 * the three BigDecimal amounts as serializable values and then the account enum. CREATOR reads
 * them in that same order, so a change on one side must be mirrored on the other.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BalanceObject(
    val code: String,
    val name: String,
    val total: BigDecimal,
    val available: BigDecimal,
    val reserved: BigDecimal,
    val account: Account
): Parcelable {
    /**
     * An account is looked up by numeric code in fromCode, but it travels through a parcel by enum
     * name, so the two lookups are separate.
     */
    enum class Account(val code: Int): Parcelable {
        DEFAULT_ACCOUNT(2401),
        ECOSYSTEM_ACCOUNT(2411),
        UNKNOWN(0);

        fun isDefault(): Boolean = this == DEFAULT_ACCOUNT

        fun isEcosystem(): Boolean = this == ECOSYSTEM_ACCOUNT

        companion object {
            /**
             * Null or any code other than 2401 or 2411 gives UNKNOWN; for example, fromCode(2411)
             * is ECOSYSTEM_ACCOUNT and fromCode(null) is UNKNOWN.
             */
            fun fromCode(code: Int?): Account =
                when(code) {
                    DEFAULT_ACCOUNT.code -> DEFAULT_ACCOUNT
                    ECOSYSTEM_ACCOUNT.code -> ECOSYSTEM_ACCOUNT
                    else -> UNKNOWN
                }

            @JvmField
            val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
                // Reads back the name written by writeToParcel; valueOf throws
                // IllegalArgumentException if the string matches no constant.
                override fun createFromParcel(`in`: Parcel): Account =
                    valueOf(`in`.readString()!!)

                override fun newArray(size: Int): Array<Account?> =
                    arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceObject> = object : Parcelable.Creator<BalanceObject> {
            override fun createFromParcel(parcel: Parcel): BalanceObject {
                // The account is read inline from the same parcel with no presence marker, because
                // the account field is non-null.
                return BalanceObject(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    Account.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BalanceObject?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeSerializable(total)
        parcel.writeSerializable(available)
        parcel.writeSerializable(reserved)
        // The account is written last and in place, so CREATOR can read it with Account.CREATOR
        // right after the three amounts.
        account.writeToParcel(parcel, flags)
    }
}
