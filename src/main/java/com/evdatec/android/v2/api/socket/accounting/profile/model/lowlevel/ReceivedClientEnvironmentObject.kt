/*
 * Carries the client environment fields as Gson reads them; every field is nullable, so a key
 * missing from the JSON leaves it null.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel

import com.google.gson.annotations.SerializedName

public data class ReceivedClientEnvironmentObject(
    @SerializedName("favoritePairs") val favoritePairs: List<String>?,
    @SerializedName("favoriteCurrency") val favoriteCurrency: String?,
    @SerializedName("tariffType") val tariffType: Long?,
    @SerializedName("allowSpecialFee") val allowSpecialFee: Boolean?,
    @SerializedName("extFeeCurrencies") val extFeeCurrencies: List<String>?
)
