/*
 * Parcelable state of the amount field: coin code, typed amount, enabled flag and hint string
 * resource.
 */
package app.viewstate

import android.os.Parcelable
import androidx.annotation.StringRes
import com.evdatec.android.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountViewState(
    val coinCode: String,
    val currentAmount: String,
    val isEnabled: Boolean,
    @StringRes val hintRes: Int,
) : Parcelable {

    companion object {
        /**
         * Shows "-" until a coin code is known, with an empty, enabled field.
         */
        val DEFAULT = AmountViewState(
            coinCode = "-",
            hintRes = R.string.withdraw_amount_currency,
            currentAmount = "",
            isEnabled = true
        )
    }
}
