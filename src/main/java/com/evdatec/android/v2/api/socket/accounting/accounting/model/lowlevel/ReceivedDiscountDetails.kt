/*
 * Holds discount figures that Gson reads from JSON by the snake_case keys in @SerializedName, each
 * value pairing with a matching _dk key.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Every figure is kept as a String rather than a number type, so callers must parse it before any
 * comparison or arithmetic.
 */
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
