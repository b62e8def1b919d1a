/*
 * Holds the display data for one currency row, implementing Parcelable by hand so it can be
 * written to and rebuilt from a Parcel. The write and read paths must use the same field order:
 * imageUrl, then name, then balance.
 */
package app.staking2

import android.os.Parcel
import android.os.Parcelable

data class SelectCurrencyViewState(
    val imageUrl: String?,
    val name: String,
    val balance: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Keep this order in step with createFromParcel; swapping two writes would silently swap the
     * fields on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(balance)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectCurrencyViewState> {
            override fun createFromParcel(parcel: Parcel): SelectCurrencyViewState =
                SelectCurrencyViewState(
                    imageUrl = parcel.readString(),
                    name = parcel.readString()!!,
                    balance = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<SelectCurrencyViewState?> =
                arrayOfNulls(size)
        }

        /**
         * Placeholder value with dashes and no image.
         */
        val EMPTY = SelectCurrencyViewState(
            imageUrl = null,
            name = "-",
            balance = "-"
        )

        val SAMPLE = SelectCurrencyViewState(
            imageUrl = null,
            name = "Bitcoin",
            balance = "123,123 BTC"
        )
    }
}
