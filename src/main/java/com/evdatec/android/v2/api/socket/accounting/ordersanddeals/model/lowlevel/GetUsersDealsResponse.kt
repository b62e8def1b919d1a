/*
 * Gson-mapped reply to getUsersDeals. It has the same fields as the getOrderDeals reply, plus the
 * missingArchivedData flag.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetUsersDealsResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("deals") val deals: List<ReceivedDealObject>,
    @SerializedName("missingArchivedData") val missingArchivedData: Boolean
)
