/*
 * Gson model for one currency pair as received over the socket, nested in the pairs list of the
 * get-and-subscribe response.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key gives null rather than zero or an empty string.
 * Prices, 24h changes and minimums keep their string form, while the three scales and state are
 * parsed as Int.
 */
data class ReceivedCurrencyPairObject (
    @SerializedName("id") val id: Int?,
    @SerializedName("baseCurrency") val baseCurrency: String?,
    @SerializedName("baseCurrencyName") val baseCurrencyName: String?,
    @SerializedName("quoteCurrency") val quoteCurrency: String?,
    @SerializedName("quoteCurrencyName") val quoteCurrencyName: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("price24hChange") val price24hChange: String?,
    @SerializedName("volume24hChange") val volume24hChange: String?,
    @SerializedName("amount24hChange") val amount24hChange: String?,
    @SerializedName("lowPrice24h") val lowPrice24h: String?,
    @SerializedName("highPrice24h") val highPrice24h: String?,
    @SerializedName("priceScale") val priceScale: Int?,
    @SerializedName("quantityScale") val quantityScale: Int?,
    @SerializedName("volumeScale") val volumeScale: Int?,
    @SerializedName("minQuantity") val minQuantity: String?,
    @SerializedName("minVolume") val minVolume: String?,
    @SerializedName("state") val state: Int?
)
