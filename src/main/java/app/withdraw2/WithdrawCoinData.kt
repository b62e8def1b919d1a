/*
 * Carries a coin's name and code, plus an optional withdraw address, amount and blockchain id,
 * between Android components as a Parcelable. writeToParcel and the nested creator encode the
 * fields in one fixed order, which both must keep.
 */
package app.withdraw2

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(address)
        // The amount travels as a Serializable, so a null BigDecimal round-trips as null.
        parcel.writeSerializable(amount)
        // A presence flag precedes the value; 0 alone means no blockchain id
        if (blockchainId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blockchainId)
        }
    }

    class WithdrawCoinDataCreator : Parcelable.Creator<WithdrawCoinData> {

        override fun createFromParcel(parcel: Parcel): WithdrawCoinData {
            return WithdrawCoinData(
                name = parcel.readString() as String,
                code = parcel.readString() as String,
                address = parcel.readString(),
                amount = parcel.readSerializable() as BigDecimal?,
                blockchainId = when (parcel.readInt()) {
                    // Any non-zero flag triggers a second read; for example, a flag of 1 followed
                    // by 5 gives blockchainId 5.
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<WithdrawCoinData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawCoinData> = WithdrawCoinDataCreator()
    }
}
