/*
 * Gson body for the getFiatRates socket request, with a constant default id and type.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetFiatRatesRequest(
    @SerializedName("id")
    val id: String = "GetFiatRatesRequestId",
    @SerializedName("type")
    val type: String = "getFiatRates"
)
