/*
 * Parcelable currency description with its scale, conversion paths, numeric ISO 4217 code, pair
 * status and optional extras. writeToParcel and CurrencyObjectCreator share one field order.
 * Nested objects write their own fields and are read back in place through their own creators.
 */
package app.currency.model

import android.os.Parcel
import android.os.Parcelable
import app.currency3.CurrencyPair.PairStatus

data class CurrencyObject(
        val code: String,
        val name: String,
        val scale: Int,
        val convertPath: List<CurrencyConvertPathObject>,
        val iso4217Code: Long,
        val state: PairStatus,
        val extra: CurrencyExtra?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CurrencyObject> = CurrencyObjectCreator()
  }

  class CurrencyObjectCreator : Parcelable.Creator<CurrencyObject> {
    override fun createFromParcel(parcel: Parcel): CurrencyObject {
      val code = parcel.readString()
      val name = parcel.readString()
      val scale = parcel.readInt()
      // The path list is stored as a size followed by that many entries, so the count must be read
      // before the loop reads each entry.
      val listSize = parcel.readInt()
      val convertPathList = ArrayList<CurrencyConvertPathObject>(listSize)
      (0 until listSize).map { convertPathList.add(CurrencyConvertPathObject.CREATOR.createFromParcel(parcel)) }
      val code4217 = parcel.readLong()
      val state = PairStatus.CREATOR.createFromParcel(parcel)
      // Same 0/1 presence flag that writeToParcel writes for extra; on 1, the extras' own fields
      // follow.
      val extra: CurrencyExtra? = if (parcel.readInt() == 0) null else CurrencyExtra.CREATOR.createFromParcel(parcel)
      return CurrencyObject(code!!, name!!, scale, convertPathList, code4217, state, extra)
    }

    override fun newArray(size: Int): Array<CurrencyObject?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, p1: Int) {
    parcel.writeString(code)
    parcel.writeString(name)
    parcel.writeInt(scale)
    parcel.writeInt(convertPath.size)
    for (path in convertPath) path.writeToParcel(parcel, p1)
    parcel.writeLong(iso4217Code)
    state.writeToParcel(parcel, p1)
    if (extra == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      extra.writeToParcel(parcel, p1)
    }
  }
}
