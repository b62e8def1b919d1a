/*
 * Gson model of the socket reply to the order book request; the error, price and level fields are
 * all nullable, so readers must check each.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetOrderBookAndSubscribeResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?,
    @SerializedName("lastPrice")
    val lastPrice: ReceivedLastPriceObject?,
    @SerializedName("bids")
    val bids: List<ReceivedAsksBidsObject>?,
    @SerializedName("asks")
    val asks: List<ReceivedAsksBidsObject>?
)
