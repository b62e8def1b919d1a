/*
 * Gson-mapped response with an id, optional error and developer error objects, and nullable total
 * and limit counts.
 */
package app.alerts.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetAlertsTotalResponse (
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("total") val total: Int?,
    @SerializedName("limit") val limit: Int?
)
