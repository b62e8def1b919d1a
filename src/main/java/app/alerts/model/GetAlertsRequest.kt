/*
 * Request body that Gson serializes for the priceAlerts.getAlerts command, filtered by alertStatus
 * and rowNumber; currency may be null, and tsPerformedFrom is null unless a caller passes it.
 */
package app.alerts.model

import com.google.gson.annotations.SerializedName

data class GetAlertsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String = "priceAlerts.getAlerts",
    @SerializedName("alertStatus") val alertStatus: Int,
    @SerializedName("rowNumber") val rowNumber: Long,
    @SerializedName("currency") val currency: String?,
    @SerializedName("tsPerformedFrom") val tsPerformedFrom: Long? = null
)
