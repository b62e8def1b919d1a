/*
 * Parcelable pairing of an optional balance and currency with a fiat flag. writeToParcel and
 * DepositItemCreator must keep the same field order: balance, currency, flag.
 */
package app.deposit

import android.os.Parcel
import android.os.Parcelable
import app.currency.model.BalanceObject
import app.currency.model.CurrencyObject

data class DepositItem(
    val balance: BalanceObject?,
    val currency: CurrencyObject?,
    val fiatAvailable: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An int marker comes before each nullable object: 0 means null and nothing follows, 1
        // means the object's own parcel data follows.
        if (balance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balance.writeToParcel(dest, flags)
        }
        if (currency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currency.writeToParcel(dest, flags)
        }
        dest.writeInt(if (fiatAvailable) 1 else 0)
    }

    class DepositItemCreator : Parcelable.Creator<DepositItem> {
        override fun createFromParcel(parcel: Parcel): DepositItem? {
            // Reads the markers in the order they were written; a 0 marker yields null, and any
            // other value reads the object from the parcel.
            return DepositItem(
                balance = if (parcel.readInt() == 0) {
                    null
                } else {
                    BalanceObject.CREATOR.createFromParcel(parcel)
                },
                currency = if (parcel.readInt() == 0) {
                    null
                } else {
                    CurrencyObject.CREATOR.createFromParcel(parcel)
                },
                fiatAvailable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DepositItem?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR = DepositItemCreator()
    }
}
