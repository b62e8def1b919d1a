package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * Received deal object from server
 * Low level model
 */
data class ReceivedDealObject (
        @SerializedName("timestamp")
        val timestamp: Long?,
        @SerializedName("orderId")
        val orderId: Long?,
        @SerializedName("pair")
        val pair: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("tradeIntent")
        val tradeIntent: Int?,
        @SerializedName("sellVolume")
        val sellVolume: String?,
        @SerializedName("buyVolume")
        val buyVolume: String?,
        @SerializedName("feeQuoted")
        val feeQuoted: String?,
        @SerializedName("feeExt")
        val feeExt: String?
)
