package app.session2

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Two separate nullable errors; userId carries the serialized name dev_user_id.
 */
data class AuthResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("dev_user_id") val userId: String?
)
