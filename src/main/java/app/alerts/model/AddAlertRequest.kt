/*
 * Request body that Gson serializes to add a price alert, with type defaulting to the fixed
 * priceAlerts.addAlert command.
 */
package app.alerts.model

import com.google.gson.annotations.SerializedName

data class AddAlertRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String = "priceAlerts.addAlert",
    @SerializedName("pair") val pair: String,
    @SerializedName("price") val price: String,
    @SerializedName("alertType") val alertType: Int
)
