/*
 * Gson-parsed reply to a withdrawal request, holding its id plus a nullable error and a nullable
 * operationId.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class Withdraw2Response(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("operationId")
    val operationId: String?
)
