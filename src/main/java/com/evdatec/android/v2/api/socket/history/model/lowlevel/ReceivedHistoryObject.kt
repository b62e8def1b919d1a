/*
 * One history entry parsed by Gson; every field is nullable, and price and amount stay strings for
 * callers to parse.
 */
package com.evdatec.android.v2.api.socket.history.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedHistoryObject (
    @SerializedName("price") val price: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("type") val type: String?,
)
