/*
 * Minimum and maximum limits, read by Gson as nullable strings.
 */
package api.fiat

import com.google.gson.annotations.SerializedName

data class ReceivedFiatCurrencyLimits(
    @SerializedName("min") var min: String?,
    @SerializedName("max") var max: String?
)
