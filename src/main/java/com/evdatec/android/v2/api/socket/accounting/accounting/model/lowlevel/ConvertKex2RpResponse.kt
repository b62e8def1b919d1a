/*
 * Gson model of the reply to a kex2rp conversion request, with its id and optional errors.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Unlike the order replies, it has no order id field.
 */
data class ConvertKex2RpResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?
)
