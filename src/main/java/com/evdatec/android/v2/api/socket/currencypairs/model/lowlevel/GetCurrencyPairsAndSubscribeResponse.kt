/*
 * Gson model for the reply to a get-and-subscribe currency pairs request; error, devError and
 * pairs are nullable, so callers must null-check each.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetCurrencyPairsAndSubscribeResponse (
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("pairs") val pairs: List<ReceivedCurrencyPairObject>?
)
