/*
 * Parcelable view state holding the raw address text; EMPTY starts it blank.
 */
package app.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressViewState(
    val input: String,
) : Parcelable {

    companion object {
        val EMPTY = AddressViewState(input = "")
    }
}
