/*
 * Gson fills eight string fields from paired JSON keys, each value beside a matching key with the
 * _dk suffix. All values stay strings, so callers needing numbers must parse them.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class ReceivedDiscountDetails(
    @SerializedName("vol_30d") val vol30d: String,
    @SerializedName("vol_30d_dk") val vol30dDk: String,

    @SerializedName("min_1d_rest") val min1dRest: String,
    @SerializedName("min_1d_rest_dk") val min1dRestDk: String,

    @SerializedName("min_1d_kex_rest") val min1dKexRest: String,
    @SerializedName("min_1d_kex_rest_dk") val min1dKexRestDk: String,

    @SerializedName("min_1d_activity_rest") val min1dActivityRest: String,
    @SerializedName("min_1d_activity_rest_dk") val min1dActivityRestDk: String
)
