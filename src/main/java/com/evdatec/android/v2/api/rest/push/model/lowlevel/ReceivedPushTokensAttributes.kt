/*
 * Attributes of a returned token. The platform arrives as "app_platform", unlike the request's
 * "platform" key, and the timestamps stay unparsed strings.
 */
package com.evdatec.android.v2.api.rest.push.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedPushTokensAttributes(
    @SerializedName("token")
    val token: String,
    @SerializedName("app_platform")
    val appPlatform: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
