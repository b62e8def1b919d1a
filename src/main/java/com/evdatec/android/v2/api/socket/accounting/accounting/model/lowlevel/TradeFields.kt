/*
 * Gson-mapped trade parameters: volume and optional limit price stay as strings, while intent and
 * optional modifier are integer codes.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class TradeFields(
    @SerializedName("pair") val pair: String,
    @SerializedName("ordered_volume") val orderedVolume: String,
    @SerializedName("limit_price") val limitPrice: String?,
    @SerializedName("trade_intent") val tradeIntent: Int,
    @SerializedName("modifier") val modifier: Int?
)
