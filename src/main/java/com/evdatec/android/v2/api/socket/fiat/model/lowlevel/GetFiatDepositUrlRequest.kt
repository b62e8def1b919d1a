/*
 * Models the JSON request that asks the socket service for a fiat deposit URL, and Gson writes
 * each property under the key named in its @SerializedName.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Callers supply both currencies and both amounts as strings, while id, type, mobile and ico take
 * fixed defaults unless they are passed in.
 */
data class GetFiatDepositUrlRequest(
    @SerializedName("id")
    val id: String = "GetFiatDepositUrlRequestId",
    @SerializedName("type")
    val type: String = "getFiatDepositUrl",
    @SerializedName(value = "cryptoCurrency")
    val cryptoCurrency: String,
    @SerializedName(value = "cryptoAmount")
    val cryptoAmount: String,
    @SerializedName(value = "fiatCurrency")
    val fiatCurrency: String,
    @SerializedName(value = "fiatAmount")
    val fiatAmount: String,
    @SerializedName(value = "mobile")
    val mobile: Boolean? = true,
    @SerializedName(value = "ico")
    val ico: Boolean? = false
)
