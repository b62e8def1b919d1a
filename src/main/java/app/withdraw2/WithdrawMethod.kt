/*
 * Models the ways a withdrawal can be made as a closed set: five fixed singletons, plus
 * CustomMethod for any other code, each carrying a numeric typeId and each Parcelable on its own.
 * The singletons write a single marker int, and their creators read it back and return the same
 * object, so identity checks such as when branches or === still hold after unparcelling.
 * CustomMethod instead writes its code string and builds a new instance from it.
 */
package app.withdraw2

import android.os.Parcel
import android.os.Parcelable

/**
 * code is a plain constructor parameter, not a property, so only CustomMethod exposes it, through
 * its own val.
 */
sealed class WithdrawMethod(code: String, val typeId: Int) : Parcelable {

    /**
     * typeId is not unique: KickMethod and KishuMethod share 0, and KexMethod and RpMethod share
     * 2, so it cannot tell those methods apart on its own.
     */
    object KickMethod : WithdrawMethod("KICK", 0) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<KickMethod> {
            override fun createFromParcel(parcel: Parcel): KickMethod {
                // The marker is read and ignored only to consume what writeToParcel wrote and keep
                // the parcel position aligned.
                parcel.readInt()
                // Returns the existing object rather than a copy, so unparcelling never creates a
                // second instance.
                return KickMethod
            }

            override fun newArray(size: Int): Array<KickMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    object KishuMethod : WithdrawMethod("KISHU", 0) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<KishuMethod> {
            override fun createFromParcel(parcel: Parcel): KishuMethod {
                parcel.readInt()
                return KishuMethod
            }

            override fun newArray(size: Int): Array<KishuMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    object KexMethod : WithdrawMethod("KEX", 2) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<KexMethod> {
            override fun createFromParcel(parcel: Parcel): KexMethod {
                parcel.readInt()
                return KexMethod
            }

            override fun newArray(size: Int): Array<KexMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RpMethod : WithdrawMethod("RP", 2) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RpMethod> {
            override fun createFromParcel(parcel: Parcel): RpMethod {
                parcel.readInt()
                return RpMethod
            }

            override fun newArray(size: Int): Array<RpMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UsdtMethod : WithdrawMethod("USDT", 6) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UsdtMethod> {
            override fun createFromParcel(parcel: Parcel): UsdtMethod {
                parcel.readInt()
                return UsdtMethod
            }

            override fun newArray(size: Int): Array<UsdtMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every instance gets typeId 8 whatever its code; for example, CustomMethod("ABC") and
     * CustomMethod("XYZ") both report 8.
     */
    class CustomMethod(val code: String) : WithdrawMethod(code, 8) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
        }

        class CustomCreator : Parcelable.Creator<CustomMethod> {

            override fun createFromParcel(parcel: Parcel): CustomMethod {
                // The cast throws if the parcel held null where the code was expected.
                return CustomMethod(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<CustomMethod?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CustomMethod> = CustomCreator()
        }
    }
}
