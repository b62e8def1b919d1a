/*
 * Gson request for transaction history, with fixed default id and type.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class GetTxHistoryRequest(
        @SerializedName("id") val id: String = "GetTxHistoryRequestId",
        @SerializedName("type") val type: String = "getTxHistory"
)
