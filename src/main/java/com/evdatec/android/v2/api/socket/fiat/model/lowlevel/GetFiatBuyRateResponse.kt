/*
 * Gson model of the buy-rate reply. Every field except id is declared nullable, so the error and
 * each rate value may be absent.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatBuyRateResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("subtotalTo")
    val subtotalTo: String?,
    @SerializedName("totalFrom")
    val totalFrom: String?
)
