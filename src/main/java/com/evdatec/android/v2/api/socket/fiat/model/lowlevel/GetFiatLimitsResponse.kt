/*
 * Holds the decoded reply to a fiat limits query, with a nullable error and a nullable list of
 * limits.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * If the limits key is missing from the JSON, limits is null rather than an empty list.
 */
data class GetFiatLimitsResponse(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "error")
    val error: KickNetworkServiceError?,
    @SerializedName(value = "limits")
    val limits: List<ReceivedFiatLimits>?
)
