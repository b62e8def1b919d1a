package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 *     class:  WS request object to get user's open orders list, sent; JSON
 *     output example:
 *     {
 *          "id":"GetUsersOpenOrdersRequestId",
 *          "type":"getUsersOpenOrders",
 *          "pair":"ALL",
 *          "from":1539587176290
 *     }
 **/
data class GetUsersOpenOrdersRequest(
        @SerializedName("id") val id: String = "GetUsersOpenOrdersRequestId",
        @SerializedName("type") val type: String = "getUsersOpenOrders",
        @SerializedName("pair") val pair /* symbol */: String?,
        @SerializedName("from") val bottomOrderTs: Long?
)
