/*
 * Parcelable optional extras of a currency: an automatic state and deposit and withdraw block
 * dates, each of which may be null.
 */
package app.currency.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CurrencyExtra(
        val autoState: CurrencyAutoState?,
        val depositBlock: Date?,
        val withdrawBlock: Date?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CurrencyExtra> = CurrencyExtraCreator()
  }

  class CurrencyExtraCreator : Parcelable.Creator<CurrencyExtra> {
    override fun createFromParcel(parcel: Parcel) = CurrencyExtra(
                    if (parcel.readInt() == 0) null else CurrencyAutoState.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?)

    override fun newArray(size: Int): Array<CurrencyExtra?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, p1: Int) {
    // An int flag marks whether autoState follows: 0 means null and nothing more is written for
    // it, 1 means its fields follow. The dates need no flag because writeSerializable accepts
    // null.
    if (autoState == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      autoState.writeToParcel(parcel, p1)
    }
    parcel.writeSerializable(depositBlock)
    parcel.writeSerializable(withdrawBlock)
  }
}
