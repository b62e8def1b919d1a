/*
 * Holds the values one limits card needs and makes them Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with matching types, or
 * reading a parcel back gives the wrong values. The companion also holds two fixed sample states,
 * one within the limit and one over it.
 */
package app.limits3

import android.os.Parcel
import android.os.Parcelable
import com.evdatec.android.R
import java.util.Collections

data class LimitsViewState (
  val titleText: Int,
  val titleArgs: List< String >,
  val progress: Float,
  val progressStartValue: String,
  val progressEndValue: String,
  val isLimitsExceed: Boolean,
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order.
     */
    override fun writeToParcel( sc: Parcel, flags: Int ) {
        sc.writeInt( titleText )
        sc.writeStringList( titleArgs )
        sc.writeFloat( progress )
        sc.writeString( progressStartValue )
        sc.writeString( progressEndValue )
        // A Boolean is stored as an Int, 1 or 0, and turned back with != 0.
        sc.writeInt( if (isLimitsExceed) 1 else 0 )
    }
    override fun describeContents() = 0
    companion object {
        /**
         * Sample data: half the bar is filled and the limit is not exceeded.
         */
        val DEPOSIT_AVAILABLE = LimitsViewState(
            R.string.limits_deposit_available,
                Collections.singletonList( "590" ),
                    0.5f,
                        "123",
                        "321",
                    false,
        )
        /**
         * Same values, but 0.3f progress and the exceeded flag set, which makes the card use the
         * alert colors.
         */
        val DEPOSIT_UNAVAILABLE = LimitsViewState(
            R.string.limits_deposit_unavailable,
            Collections.singletonList( "590" ),
                0.3f,
                    "123",
                    "321",
            true,
        )
        @JvmField
        val CREATOR: Parcelable.Creator< LimitsViewState > = object : Parcelable.Creator< LimitsViewState > {
            // The !! marks throw if the parcel holds null where a list or string was written.
            override fun createFromParcel( parcel: Parcel ): LimitsViewState = LimitsViewState(
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

            override fun newArray( size: Int ): Array< LimitsViewState? > = arrayOfNulls( size )
        }
    }
}
