/*
 * Parcelable state holding the fee message text; DEFAULT starts it empty.
 */
package app.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeeViewState(
    val message: String,
) : Parcelable {

    companion object {
        val DEFAULT = FeeViewState(
            message = ""
        )
    }
}
