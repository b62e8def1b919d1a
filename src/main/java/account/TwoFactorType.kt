/*
 * Two-factor methods that Gson maps from numeric string codes, each carrying an optional string
 * resource for its title.
 */
package account

import com.google.gson.annotations.SerializedName
import com.evdatec.android.R

enum class TwoFactorType(
    val titleRes: Int?
) {

    /**
     * UNDEFINED has no title, so readers of titleRes must handle null.
     */
    @SerializedName("0")
    UNDEFINED(null),
    @SerializedName("1")
    GOOGLE(R.string.google_2fa),
    @SerializedName("2")
    EMAIL(R.string.email_2fa),
    @SerializedName("3")
    SMS(R.string.sms_2fa),
    @SerializedName("4")
    TRADE_CODE(R.string.pin_2fa)
    ;
}
