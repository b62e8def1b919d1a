package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 *     JSON output example:
 *     {"pair":"ALL","ts_start":1544435970000,"id":"GetUsersOrdersHistoryRequestId","ts_finish":1554781237201,"type":"getUsersOrdersHistory"}
 *
 **/
data class GetUsersOrdersHistoryRequest(
        @SerializedName("id") val id: String = "GetUsersOrdersHistoryRequestId",
        @SerializedName("type") val type: String = "getUsersOrdersHistory",
        @SerializedName("pair") val pair: String?,
        @SerializedName("ts_start") val tsStart: Long?,
        @SerializedName("tsn_bottom_order") val tsnBottomOrder: Long?,
        @SerializedName("tsn_top_order") val tsnTopOrder: Long?,
        @SerializedName("ts_finish") val tsFinish: Long?,
        @SerializedName("pageSize") val pageSize: Int,          // mandatory
        @SerializedName("tradeIntent") val tradeIntent: Int?
)
