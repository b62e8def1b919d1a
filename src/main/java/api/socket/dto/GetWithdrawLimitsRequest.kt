/*
 * Gson request for withdrawal limits; id and type both have fixed defaults.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class GetWithdrawLimitsRequest(
        @SerializedName("id") val id: String = "GetWithdrawLimitsRequestId",
        @SerializedName("type") val type: String = "getWithdrawLimits"
)
