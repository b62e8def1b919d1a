/*
 * Gson-mapped reply to a getOrders request, carrying an id, two nullable error objects, the
 * received order list and the same two timestamp fields the request sends.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Unlike the request, both timestamps here are declared as non-null Long.
 */
data class GetOrdersResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?,
    @SerializedName("orders")
    val orderInfos: List<ReceivedOrderInfo>,
    @SerializedName("firstDoneTs")
    val firstDoneTs: Long,
    @SerializedName("firstActiveTs")
    val firstActiveTs: Long
)
