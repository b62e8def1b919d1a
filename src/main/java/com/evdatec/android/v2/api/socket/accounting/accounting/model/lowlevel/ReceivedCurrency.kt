/*
 * Gson-mapped currency record from the socket service, holding its scale, state, optional
 * conversion paths, ISO 4217 code and extra data.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * The short JSON key "e" fills currencyScale, and convertPath is a list of maps from strings to
 * booleans.
 */
data class ReceivedCurrency(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("currencyName")
    val currencyName: String,
    @SerializedName("e")
    val currencyScale: Int,
    @SerializedName("convertPath")
    val convertPath: List<Map<String, Boolean>>?,
    @SerializedName("iso4217Code")
    val iso4217Code: Long?,
    @SerializedName("state")
    val state: Int,
    @SerializedName("extra")
    val extra: ReceivedCurrencyExtra?
)
