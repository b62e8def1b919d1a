package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Received order object from server
 * Low level model
 */
data class ReceivedOrderObject (
        @SerializedName("id")
        val id: Long?,
        @SerializedName("tradeTimestamp")
        val tradeTimestamp: Long?,
        @SerializedName("createdTimestamp")
        val createdTimestamp: Long?,
        @SerializedName("state")
        val state: Int?,
        @SerializedName("modifier")
        val modifier: Int?,
        @SerializedName("pair")
        val pair: String?,
        @SerializedName("tradeIntent")
        val tradeIntent: Int?,
        @SerializedName("orderedVolume")
        val orderedVolume: String?,
        @SerializedName("limitPrice")
        val limitPrice: String?,
        @SerializedName("totalSellVolume")
        val totalSellVolume: String,
        @SerializedName("totalBuyVolume")
        val totalBuyVolume: String,
        @SerializedName("totalFeeQuoted")
        val totalFeeQuoted: String,
        @SerializedName("totalFeeExt")
        val totalFeeExt: String,
        @SerializedName("activated")
        val activated: Long?,
        @SerializedName("tpActivateLevel")
        val tpActivateLevel: String?,
        @SerializedName("trailDistance")
        val trailDistance: String?,
        @SerializedName("tpSubmitLevel")
        val tpSubmitLevel: String?,
        @SerializedName("tpLimitPrice")
        val tpLimitPrice: String?,
        @SerializedName("slSubmitLevel")
        val slSubmitLevel: String?,
        @SerializedName("slLimitPrice")
        val slLimitPrice: String?,
        @SerializedName("stopTimestamp")
        val stopTimestamp: Long?,
        @SerializedName("triggeredSide")
        val triggeredSide: String?,
        @SerializedName("extCurrency")
        val extCurrency: String?
)
