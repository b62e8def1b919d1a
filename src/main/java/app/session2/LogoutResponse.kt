/*
 * Logout reply with a string id and two independent nullable errors under "error" and "dev_error".
 */
package app.session2

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class LogoutResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?
)
