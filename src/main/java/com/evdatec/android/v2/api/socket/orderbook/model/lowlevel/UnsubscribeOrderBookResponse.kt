/*
 * Gson model of the reply to an order book unsubscribe, holding only the id and two nullable error
 * fields.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class UnsubscribeOrderBookResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?
)
