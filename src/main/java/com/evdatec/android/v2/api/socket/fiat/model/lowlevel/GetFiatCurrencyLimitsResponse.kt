/*
 * Limits reply holding a separate, nullable ReceivedFiatCurrencyLimits for the from side and the
 * to side, beside the id and an optional error.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatCurrencyLimitsResponse(

    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("from")
    val fromCurrencyLimits: ReceivedFiatCurrencyLimits?,
    @SerializedName("to")
    val toCurrencyLimits: ReceivedFiatCurrencyLimits?

)
