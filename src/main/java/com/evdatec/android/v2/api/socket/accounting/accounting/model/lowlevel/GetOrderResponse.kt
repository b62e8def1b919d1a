/*
 * Holds a reply with an id, optional error and dev_error objects and order details; Gson reads the
 * JSON key order into the property orderInfo.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetOrderResponse(
        @SerializedName(value = "id")
        val id: String,
        @SerializedName(value = "error")
        val error: KickNetworkServiceError?,
        @SerializedName(value = "dev_error")
        val devError: KickNetworkServiceError?,
        @SerializedName(value = "order")
        val orderInfo: ReceivedOrderInfo
)
