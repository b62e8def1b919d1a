/*
 * Holds one input string and parcels it as a single String, which TagInputViewStateCreator reads
 * back to rebuild an equal instance.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable

data class TagInputViewState(val input: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagInputViewState> = TagInputViewStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(input)
    }

    class TagInputViewStateCreator : Parcelable.Creator<TagInputViewState> {

        override fun createFromParcel(source: Parcel): TagInputViewState {
            // The !! holds because writeToParcel only writes the non-null input String.
            return TagInputViewState(source.readString()!!)
        }

        override fun newArray(size: Int): Array<TagInputViewState?> {
            return arrayOfNulls(size)
        }
    }
}
