/*
 * Parcelable state for the available-balance line: a message string resource tinted by a theme
 * color attribute, plus the value and its coin code.
 */
package app.viewstate

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableViewState(
    @StringRes val message: Int,
    val availableValue: String,
    val coinCode: String,
    @AttrRes val messageColorAttr: Int,
) : Parcelable {

    companion object {
        /**
         * Uses the theme's onSurface color and leaves value and code empty.
         */
        val DEFAULT = AvailableViewState(
            message = R.string.withdraw_available_title,
            messageColorAttr = R.attr.colorOnSurface,
            availableValue = "",
            coinCode = ""
        )
    }
}
