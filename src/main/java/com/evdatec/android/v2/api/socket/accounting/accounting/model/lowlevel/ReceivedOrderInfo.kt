/*
 * Gson builds this order record from JSON, matching the camelCase keys given in @SerializedName.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * The id and both timestamps are Long, state and tradeIntent are raw Int codes, and volume and
 * price stay as String values.
 */
data class ReceivedOrderInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("createdTimestamp") val createdTimestamp: Long,
    @SerializedName("tradeTimestamp") val tradeTimestamp: Long,
    @SerializedName("state") val state: Int,
    @SerializedName("pair") val pair: String,
    @SerializedName("tradeIntent") val tradeIntent: Int,
    @SerializedName("orderedVolume") val orderedVolume: String,
    @SerializedName("limitPrice") val limitPrice: String
)
