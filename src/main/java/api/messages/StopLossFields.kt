/*
 * Optional stop-loss settings kept as strings, each left null by Gson when its JSON key is
 * missing.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class StopLossFields(
    @SerializedName("sl_submit_level") val slSubmitLevel: String?,
    @SerializedName("sl_limit_price") val slLimitPrice: String?,
    @SerializedName("sl_limit_price_offset") val slLimitPriceOffset: String?
)
