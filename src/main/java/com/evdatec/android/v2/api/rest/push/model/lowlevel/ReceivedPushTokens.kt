/*
 * One token record from the response, with its numeric id, type string and attributes object.
 */
package com.evdatec.android.v2.api.rest.push.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedPushTokens(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: ReceivedPushTokensAttributes
)
