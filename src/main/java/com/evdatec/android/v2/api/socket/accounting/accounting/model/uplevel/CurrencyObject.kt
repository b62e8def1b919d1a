/*
 * Holds one currency's description and copies it into an Android Parcel and back. writeToParcel
 * and CREATOR.createFromParcel must stay in step, because the fields are written and read in the
 * same fixed order. The path list goes as a count followed by its items, and extra goes behind a
 * presence flag.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import android.os.Parcel
import android.os.Parcelable
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

data class CurrencyObject(
    val code: String,
    val name: String,
    val scale: Int,
    val convertPath: List<CurrencyConvertPathObject>,
    val iso4217Code: Long,
    val state: CurrencyPairObject.State,
    val extra: CurrencyExtra?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(scale)
        // size followed by the bare items, no per-item null marker
        parcel.writeInt(convertPath.size)
        for (item in convertPath) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeLong(iso4217Code)
        state.writeToParcel(parcel, flags)
        // A flag of 0 marks a null extra. A flag of 1 means an encoded CurrencyExtra follows, so
        // the reader knows whether to decode one.
        extra.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyObject> {
        override fun createFromParcel(parcel: Parcel): CurrencyObject {
            // The !! throws if the parcel holds null at this point. Since writeToParcel always
            // writes the non-null code and name, this only fails on a parcel that is misaligned or
            // was written some other way.
            val code = parcel.readString()!!
            val name = parcel.readString()!!
            val scale = parcel.readInt()
            val size = parcel.readInt()
            val convertPath = ArrayList<CurrencyConvertPathObject>(size)
            var i = 0
            // Reads exactly as many items as the count says before moving on to iso4217Code. For
            // example, a size of 2 decodes two path objects.
            while (i != size) {
                convertPath.add(CurrencyConvertPathObject.CREATOR.createFromParcel(parcel))
                i++
            }
            val iso4217Code = parcel.readLong()
            val state = CurrencyPairObject.State.CREATOR.createFromParcel(parcel)
            // Any non-zero flag, not just 1, is taken to mean an extra is present.
            val extra = if (parcel.readInt() == 0) null else CurrencyExtra.CREATOR.createFromParcel(parcel)
            return CurrencyObject(code, name, scale, convertPath, iso4217Code, state, extra)
        }

        override fun newArray(size: Int): Array<CurrencyObject?> {
            return arrayOfNulls(size)
        }
    }
}
