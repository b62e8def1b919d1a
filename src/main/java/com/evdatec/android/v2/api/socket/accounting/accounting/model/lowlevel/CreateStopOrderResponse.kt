/*
 * Gson model of the createStopOrder reply, pairing the response id and optional error objects with
 * the order_id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * orderId maps to a primitive long, so a reply without order_id yields 0.
 */
data class CreateStopOrderResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("order_id") val orderId: Long
)
