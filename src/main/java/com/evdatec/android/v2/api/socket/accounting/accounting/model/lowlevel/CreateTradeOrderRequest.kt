/*
 * Gson body for a createTradeOrder socket request, carrying TradeFields and an optional
 * externalId.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * tradeFields is sent under the JSON key fields, not tradeFields.
 */
data class CreateTradeOrderRequest(
    @SerializedName("id") val id: String = "CreateTradeOrderRequestId",
    @SerializedName("type") val type: String = "createTradeOrder",
    @SerializedName("fields") val tradeFields: TradeFields,
    @SerializedName("externalId") val externalId:String? = null)
