/*
 * Holds a parsed reply with an id, an optional KickNetworkServiceError and an optional
 * operationId; only id is declared var.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class Withdraw2Response(
    @SerializedName("id") var id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("operationId") val operationId: String?
)
