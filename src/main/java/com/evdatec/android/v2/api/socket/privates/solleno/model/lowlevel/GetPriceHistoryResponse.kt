/*
 * Gson model of a price history reply: id links it to its request, while error, dev_error and the
 * untyped data object may be null.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetPriceHistoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("data") val data: JsonObject?,
)
