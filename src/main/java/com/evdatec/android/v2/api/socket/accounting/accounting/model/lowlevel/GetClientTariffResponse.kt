/*
 * Holds a reply carrying an id, two optional error objects and one tariff, read by Gson.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Gson matches the annotated JSON names, so the key dev_error fills devError, and renaming a
 * property leaves the wire format unchanged.
 */
data class GetClientTariffResponse(
        @SerializedName(value = "id")
        val id: String,
        @SerializedName(value = "error")
        val error: KickNetworkServiceError?,
        @SerializedName(value = "dev_error")
        val devError: KickNetworkServiceError?,
        @SerializedName(value = "tariff")
        val tariff: ReceivedTariff
)
