/*
 * Gson maps the JSON reply to a currency-pairs unsubscribe into this class, and error and
 * dev_error stay null when the reply leaves them out.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class UnsubscribeCurrencyPairsResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("dev_error") val devError: KickNetworkServiceError?
)
