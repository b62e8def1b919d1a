/*
 * Gson-parsed reply to the assets-history request, carrying either an error, which the repository
 * throws, or string rows for the mapper.
 */
package com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetAssetsHistoryResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("assetsHistory") val assetsHistory: List<List<String>>?
)
