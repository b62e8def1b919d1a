/*
 * Request model for currency-pair limits. The properties fromCurrency and toCurrency serialize
 * under the JSON keys from and to.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetFiatCurrencyLimitsRequest(
    @SerializedName("id")
    val id: String = "GetFiatCurrencyLimitsRequestId",
    @SerializedName("type")
    val type: String = "getFiatCurrencyLimits",
    @SerializedName("from")
    val fromCurrency: String,
    @SerializedName("to")
    val toCurrency: String
)
