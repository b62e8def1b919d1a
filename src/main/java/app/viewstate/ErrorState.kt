/*
 * Error data that can carry message text, a string resource with an argument, and an action; every
 * field defaults to null.
 */
package app.viewstate

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorState(
    val message: String? = null,
    @StringRes val stringRes: Int? = null,
    val argument: String? = null,
    val action: (() -> Unit)? = null,
) : Parcelable
