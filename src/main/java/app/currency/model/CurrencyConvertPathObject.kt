/*
 * Parcelable conversion path string with an availability flag, written as the string and then an
 * int.
 */
package app.currency.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyConvertPathObject(
        val convertPath: String,
        val isAvailable: Boolean
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CurrencyConvertPathObject> = CurrencyConvertPathCreator()
  }

  class CurrencyConvertPathCreator : Parcelable.Creator<CurrencyConvertPathObject> {
    override fun createFromParcel(parcel: Parcel) =
            CurrencyConvertPathObject(parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<CurrencyConvertPathObject?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(convertPath)
    parcel.writeInt(if (isAvailable) 1 else 0)
  }
}
