/*
 * Gson-mapped reply to unsubscribing from accounting updates; error and assetsHistory may be null,
 * and assetsHistory holds rows of plain strings.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class UnsubscribeAccountingUpdatesResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("assetsHistory") val assetsHistory: List<List<String>>?
)
