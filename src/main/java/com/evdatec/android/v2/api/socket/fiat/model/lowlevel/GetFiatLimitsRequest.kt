/*
 * Gson body for the getFiatLimits socket request, defaulting to a constant id and type.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetFiatLimitsRequest(
    @SerializedName("id")
    val id: String = "GetFiatLimitsRequestId",
    @SerializedName("type")
    val type: String = "getFiatLimits"
)
