/*
 * Gson reply carrying the transaction history; the error, the list and each list entry may all be
 * null.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetTxHistoryResponse(
        @SerializedName("id")
        var id: String,
        @SerializedName("error")
        var error: KickNetworkServiceError?,
        @SerializedName("history")
        var history: List<ReceivedTxHistoryObject?>?
)
