/*
 * Gson body for authenticating with an access token. The id and type fields have fixed defaults.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName

data class AuthWithAccessTokenRequest(
    @SerializedName("id") val id: String = "AuthWithAccessTokenRequestId",
    @SerializedName("type") val type: String = "auth",
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("contextId") val contextId: Long?)
