/*
 * Gson model of one price history entry, with price and amount kept as strings and every field
 * nullable.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedPriceHistoryObject(
    @SerializedName("price") val price: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("type") val type: String?
)
