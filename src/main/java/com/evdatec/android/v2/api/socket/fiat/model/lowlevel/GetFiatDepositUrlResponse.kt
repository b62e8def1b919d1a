/*
 * Holds the reply to a fiat deposit URL request as Gson decodes it.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Both error and url are nullable, so callers must null-check each before using it.
 */
data class GetFiatDepositUrlResponse(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "error")
    val error: KickNetworkServiceError?,
    @SerializedName(value = "url")
    val url: String?
)
