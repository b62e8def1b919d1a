/*
 * Second-factor types that Gson reads from "0" to "4". titleRes holds a string resource for the
 * label and is null only for UNDEFINED.
 */
package com.evdatec.android.domain.profile.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.R

enum class WfaType(val titleRes: Int? = null) {
    @SerializedName("0") UNDEFINED,
    @SerializedName("1") GOOGLE(R.string.google_2fa),
    @SerializedName("2") EMAIL(R.string.email_2fa),
    @SerializedName("3") SMS(R.string.sms_2fa),
    @SerializedName("4") TRADE_CODE(R.string.pin_2fa)
}
