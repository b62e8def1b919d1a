/*
 * Gson-mapped reply to a session refresh. Every field except id is nullable, so error, dev_error
 * and either token may each be absent from a reply.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class RefreshSessionResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
)
