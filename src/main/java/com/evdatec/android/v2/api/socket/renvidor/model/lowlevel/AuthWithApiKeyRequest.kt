/*
 * Gson body for authenticating with an API key. Its id and type fields have fixed defaults.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName

data class AuthWithApiKeyRequest(
    @SerializedName("id") val id: String = "AuthWithApiKeyRequestId",
    @SerializedName("type") val type: String = "auth",
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("password") val password: Long?)
