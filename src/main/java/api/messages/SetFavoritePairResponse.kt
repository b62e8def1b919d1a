/*
 * Reply read by Gson: an id plus two optional KickNetworkServiceError objects under the error and
 * dev_error keys.
 */
package api.messages

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class SetFavoritePairResponse (
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?
)
