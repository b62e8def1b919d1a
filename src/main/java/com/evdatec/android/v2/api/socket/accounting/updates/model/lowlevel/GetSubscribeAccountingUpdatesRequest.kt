/*
 * Gson-serialized request that subscribes to accounting updates; id and type default to fixed
 * strings, so callers normally pass only includeDeals.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetSubscribeAccountingUpdatesRequest(
        @SerializedName("id") val id: String = "GetSubscribeAccountingUpdatesRequestId",
        @SerializedName("type") val type: String = "subscribeAccounting",
        @SerializedName("includeDeals") val includeDeals: Boolean?
)
