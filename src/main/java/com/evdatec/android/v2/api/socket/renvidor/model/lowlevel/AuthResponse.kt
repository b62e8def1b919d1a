/*
 * Gson model of the reply to an auth request. Either error field being non-null signals a failed
 * login.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class AuthResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("dev_user_id") val userId: String?
)
