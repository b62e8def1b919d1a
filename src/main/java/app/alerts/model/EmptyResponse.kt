/*
 * Reply that Gson parses for calls with no data payload: only the id and two nullable error
 * objects.
 */
package app.alerts.model

import com.evdatec.android.v2.api.KickNetworkServiceError
import com.google.gson.annotations.SerializedName

data class EmptyResponse(
    @SerializedName("id") var id: String,
    @SerializedName("error") var error: KickNetworkServiceError?,
    @SerializedName("dev_error") var devError: KickNetworkServiceError?
)
