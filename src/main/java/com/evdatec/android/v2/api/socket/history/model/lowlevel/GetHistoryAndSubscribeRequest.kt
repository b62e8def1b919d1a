/*
 * Gson-serialized socket request for a pair's history and subscription; callers pass only pair, as
 * id and type have fixed defaults.
 */
package com.evdatec.android.v2.api.socket.history.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetHistoryAndSubscribeRequest(
    @SerializedName("id") val id: String = "GetHistoryAndSubscribeRequestId",
    @SerializedName("type") val type: String = "getHistoryAndSubscribe",
    @SerializedName("pair") val pair: String,
)
