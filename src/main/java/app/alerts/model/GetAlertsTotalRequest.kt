/*
 * Request body that Gson serializes, carrying only an id under the priceAlerts.getAlertsTotal
 * command.
 */
package app.alerts.model

import com.google.gson.annotations.SerializedName

data class GetAlertsTotalRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String = "priceAlerts.getAlertsTotal"
)
