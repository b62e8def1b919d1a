/*
 * Parcelable state of a coin entry: text, name, balance and code, all as preformatted strings;
 * DEFAULT leaves every field empty.
 */
package app.viewstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinViewState(
    val text: String,
    val coinName: String,
    val coinBalance: String,
    val coinCode: String,
) : Parcelable {

    companion object {
        val DEFAULT = CoinViewState(
            text = "",
            coinName = "",
            coinBalance = "",
            coinCode = ""
        )
    }
}
