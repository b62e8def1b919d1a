/*
 * Gson model of the createTradeOrder reply, shaped like the stop-order reply: id, optional errors
 * and order_id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * orderId maps to a primitive long, so a reply lacking order_id yields 0.
 */
data class CreateTradeOrderResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("order_id") val orderId: Long
)
