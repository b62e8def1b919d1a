/*
 * Gson request body for getOrderDeals. The id and type fields default to fixed strings, so callers
 * set only the query fields.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetOrderDealsRequest(
    @SerializedName("id") val id: String = "GetOrderDealsRequestId",
    @SerializedName("type") val type: String = "getOrderDeals",
    @SerializedName("orderId") val orderId: Long?,
    @SerializedName("ts_start") val tsStart: Long?,
    @SerializedName("tsn_top_deal") val tsnTopDeal: Long?,
    @SerializedName("tsn_bottom_deal") val tsnBottomDeal: Long?,
    @SerializedName("ts_finish") val tsFinish: Long?,
    @SerializedName("pageSize") val pageSize: Int
)
