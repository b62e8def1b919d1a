/*
 * Gson model of the fiat-currencies reply: supported crypto and fiat code lists plus a default
 * fiat code, next to the request id and an optional error.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetFiatCurrenciesResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,

    /**
     * Поддерживаемые сервером криптовалюты.
     * */
    @SerializedName("cryptoCurrencies")
    val cryptoCurrencies: List<String>?,
    @SerializedName("fiatCurrencies")
    val fiatCurrencies: List<String>?,
    @SerializedName("defaultFiatCurrency")
    val defaultFiatCurrency: String?
)
