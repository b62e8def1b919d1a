/*
 * Gson request body for getUsersDeals. Defaults fill id and type, and pair, the timestamps, the
 * tsn values and tradeIntent are optional filters beside pageSize.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetUsersDealsRequest(
    @SerializedName("id") val id: String = "GetUsersDealsRequestId",
    @SerializedName("type") val type: String = "getUsersDeals",
    @SerializedName("pair") val pair: String?,
    @SerializedName("ts_start") val tsStart: Long?,
    @SerializedName("tsn_bottom_deal") val tsnBottomDeal: Long?,
    @SerializedName("tsn_top_deal") val tsnTopDeal: Long?,
    @SerializedName("ts_finish") val tsFinish: Long?,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("tradeIntent") val tradeIntent: Int?
)
