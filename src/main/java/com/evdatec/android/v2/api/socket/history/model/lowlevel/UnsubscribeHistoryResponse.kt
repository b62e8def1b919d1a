/*
 * Gson-parsed reply to an unsubscribe request, with its id and nullable error and devError; unlike
 * the subscribe reply, it holds no history.
 */
package com.evdatec.android.v2.api.socket.history.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class UnsubscribeHistoryResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
)
