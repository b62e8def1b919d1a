/*
 * Parcelable record of a timestamp and two automatic states. Each state is written as its enum
 * constant name, not its value string, and read back with valueOf in the same order: timestamp,
 * pState, cState.
 */
package app.currency.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CurrencyAutoState(
        val timestamp: Date,
        val pState: AutoState,
        val cState: AutoState
) : Parcelable {

  /**
   * value plays no part in parceling; only the constant name is written and read.
   */
  enum class AutoState(val value: String) {
    BLOCKED("blocked"),
    UNKNOWN_TYPE("");

    companion object
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CurrencyAutoState> = CurrencyAutoStateCreator()
  }

  class CurrencyAutoStateCreator : Parcelable.Creator<CurrencyAutoState> {
    override fun createFromParcel(parcel: Parcel) =
            CurrencyAutoState(parcel.readSerializable() as Date,
                              AutoState.valueOf(parcel.readString()!!),
                              AutoState.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<CurrencyAutoState?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, p1: Int) {
    parcel.writeSerializable(timestamp)
    parcel.writeString(pState.name)
    parcel.writeString(cState.name)
  }
}
