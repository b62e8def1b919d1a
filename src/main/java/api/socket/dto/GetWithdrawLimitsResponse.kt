/*
 * Gson reply holding withdrawal and deposit limits with their current usage, all as nullable
 * strings, plus a nullable error.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetWithdrawLimitsResponse(
        @SerializedName("id")
        var id: String,
        @SerializedName("error")
        var error: KickNetworkServiceError?,
        @SerializedName("withdrawLimit")
        var withdrawLimit: String?,
        @SerializedName("withdrawUsage")
        var withdrawUsage: String?,
        @SerializedName("depositLimit")
        var depositLimit: String?,
        @SerializedName("depositUsage")
        var depositUsage: String?
)
