/*
 * Gson-mapped request that asks the socket service for orders, optionally bounded by two
 * timestamps.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Callers pass only the two timestamps, because id and type have defaults.
 */
data class GetOrdersRequest(
    @SerializedName("id")
    val id: String = "GetOrdersRequestId",
    @SerializedName("type")
    val type: String = "getOrders",
    @SerializedName("firstDoneTs")
    val firstDoneTs: Long?,
    @SerializedName("firstActiveTs")
    val firstActiveTs: Long?
)
