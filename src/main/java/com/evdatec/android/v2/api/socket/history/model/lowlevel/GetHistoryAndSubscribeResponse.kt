/*
 * Gson-parsed reply to the history-and-subscribe request; error, devError and history are all
 * nullable, so callers must null-check before reading the list.
 */
package com.evdatec.android.v2.api.socket.history.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetHistoryAndSubscribeResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("history") val history: List<ReceivedHistoryObject>?
)
