/*
 * Gson-mapped mini-bars reply whose id echoes the request's; error and bars are each nullable, and
 * every bar is a list of strings.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetMiniBarsResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("bars") val bars: List<List<String>>?
)
