/*
 * Request sent over the socket API for assets history; Gson writes from and to under the keys
 * start and finish.
 */
package com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetAssetsHistoryRequest(
        @SerializedName("id") val id: String = "GetAssetsHistoryRequestId",
        @SerializedName("type") val type: String = "getAssetsHistory",
        @SerializedName("currency") val currency: String?,
        @SerializedName("start") val from: Long? = null,
        @SerializedName("finish") val to: Long? = null
)
