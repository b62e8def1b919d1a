/*
 * Gson model for the reply to a cancel-orders socket request, holding the response id, optional
 * error objects and per-order failures.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * The errors list is typed non-null, while error and devError are nullable.
 */
data class CancelOrdersResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("errors") val errors: List<ReceivedCancelOrderError>
)
