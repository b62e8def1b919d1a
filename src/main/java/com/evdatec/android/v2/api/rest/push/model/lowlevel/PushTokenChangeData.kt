/*
 * Data envelope for a token change request. Because type defaults to "push-tokens", callers supply
 * only the attributes.
 */
package com.evdatec.android.v2.api.rest.push.model.lowlevel

import com.google.gson.annotations.SerializedName

data class PushTokenChangeData(
    @SerializedName("type")
    val type: String = "push-tokens",
    @SerializedName("attributes")
    val attributes: PushTokenChangeDataAttributes
)
