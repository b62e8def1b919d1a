/*
 * Server reply to a token change, listing the registered tokens under "data".
 */
package com.evdatec.android.v2.api.rest.push.model.lowlevel

import com.google.gson.annotations.SerializedName

data class PushTokenChangeResponse(
    @SerializedName("data")
    val data: List<ReceivedPushTokens>
)
