/*
 * Gson reply to the withdrawal-fee request. Commission, totalAmount and maxAmount arrive as
 * nullable strings, and error, when set, holds the service error.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetWithdrawCommission2Response(
        @SerializedName("id")
        var id: String,
        @SerializedName("error")
        var error: KickNetworkServiceError?,
        @SerializedName("commission")
        var commission: String?,
        @SerializedName("totalAmount")
        var totalAmount: String?,
        @SerializedName("maxAmount")
        var maxAmount: String?
)
