/*
 * Token and integer platform code, which Gson writes under the "token" and "platform" keys.
 */
package com.evdatec.android.v2.api.rest.push.model.lowlevel

import com.google.gson.annotations.SerializedName

data class PushTokenChangeDataAttributes(
    @SerializedName("token")
    val token: String,
    @SerializedName("platform")
    val platform: Int
)
