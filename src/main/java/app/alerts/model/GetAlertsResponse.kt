/*
 * Reply that Gson parses for a getAlerts call: an id, an error and a dev_error object, and an
 * alerts list, all of them mutable and nullable.
 */
package app.alerts.model

import com.evdatec.android.v2.api.KickNetworkServiceError
import com.google.gson.annotations.SerializedName

/**
 * The alerts list is null when the reply carries no alerts key, so callers must handle both null
 * and empty.
 */
data class GetAlertsResponse(
    @SerializedName("id") var id: String,
    @SerializedName("error") var error: KickNetworkServiceError?,
    @SerializedName("dev_error") var devError: KickNetworkServiceError?,
    @SerializedName("alerts") var alerts: List<Alert>?
) {

    /**
     * One alert entry; Gson leaves every field null when its key is missing, so each field must be
     * checked before use.
     */
    data class Alert(
        @SerializedName("alertId") var alertId: Long?,
        @SerializedName("pairId") var pairId: Long?,
        @SerializedName("baseCurrency") var baseCurrency: String?,
        @SerializedName("quoteCurrency") var quoteCurrency: String?,
        @SerializedName("alertStatus") var alertStatus: Int?,
        @SerializedName("alertType") var alertType: Int?,
        @SerializedName("alertPrice") var alertPrice: String?,
        @SerializedName("tsCreated") var tsCreated: Long?,
        @SerializedName("tsPerformedFrom") var tsPerformedFrom: Long?,
        @SerializedName("rowNumber") var rowNumber: Long?
    )
}
