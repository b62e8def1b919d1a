/*
 * Gson-mapped request that sets the user agent. Its id defaults to a fixed string but, unlike the
 * refresh request's id, may be null.
 */
package com.evdatec.android.v2.api.socket.renvidor.model.lowlevel

import com.google.gson.annotations.SerializedName

data class SetUserAgentRequest(
    @SerializedName("id")
    val id: String? = "SetUserAgentRequestId",
    @SerializedName("type")
    val type: String = "setUserAgent",
    @SerializedName("userAgent")
    val userAgent: String,
)
