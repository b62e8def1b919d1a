/*
 * Gson-mapped session refresh request: the id and type default to fixed strings, the refresh token
 * must be given, and the access token may be null.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName

data class RefreshSessionRequest(
    @SerializedName("id")
    val id: String = "RefreshSessionRequestId",
    @SerializedName("type")
    val type: String = "refreshSession",
    @SerializedName("refreshToken")
    val refreshToken: String,
    @SerializedName("accessToken")
    val accessToken: String?,
)
