/*
 * Gson request for a pair's order book plus a subscription; callers need set only pair, since id
 * and type have defaults.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetOrderBookAndSubscribeRequest(
    @SerializedName("id")
    val id: String = "GetOrderBookAndSubscribeRequestId",
    @SerializedName("type")
    val type: String = "getOrderBookAndSubscribe",
    @SerializedName("pair")
    val pair: String
)
