/*
 * Request body that Gson serializes to delete the alerts with the listed numeric ids, with type
 * defaulting to priceAlerts.deleteAlerts.
 */
package app.alerts.model

import com.google.gson.annotations.SerializedName

data class DeleteAlertsRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String = "priceAlerts.deleteAlerts",
    @SerializedName("alertIds") val alertIds: List<Long>
)
