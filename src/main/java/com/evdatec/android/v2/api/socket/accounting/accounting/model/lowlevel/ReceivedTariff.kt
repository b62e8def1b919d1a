/*
 * Tariff rates read by Gson from JSON, carrying a nested ReceivedDiscountDetails object and a list
 * of string lists.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Only msf is nullable, and specialCurrencies keeps each inner JSON array as a List of String.
 */
data class ReceivedTariff(
    @SerializedName("maker") val maker: String,
    @SerializedName("taker") val taker: String,
    @SerializedName("msf") val msf: String?,
    @SerializedName("discount_regular_k") val discountRegularK: String,
    @SerializedName("discount_special_k") val discountSpecialK: String,
    @SerializedName("") val discountDetails: ReceivedDiscountDetails,
    @SerializedName("special_currencies") val specialCurrencies: List<List<String>>
)
