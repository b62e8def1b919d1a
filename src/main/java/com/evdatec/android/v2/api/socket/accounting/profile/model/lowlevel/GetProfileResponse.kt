/*
 * Holds a profile reply as Gson maps it from JSON: an id, plus an error and a client environment,
 * either of which may be null.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

public data class GetProfileResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("clientEnvironment") val clientEnvironment: ReceivedClientEnvironmentObject?
)
