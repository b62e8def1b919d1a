/*
 * Gson-mapped reply to the user agent request, holding an id, an optional error and dev_error, and
 * an optional session.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * The JSON key session is read into sessionId as a nullable Long.
 */
data class SetUserAgentResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?,
    @SerializedName("session")
    val sessionId: Long?,
)
