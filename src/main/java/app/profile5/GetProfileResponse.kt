/*
 * Gson-mapped profile reply with a string id plus a nullable error and a nullable client
 * environment, so callers must null-check both.
 */
package app.profile5

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetProfileResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("clientEnvironment") val clientEnvironment: ReceivedClientEnvironmentObject?
)
