/*
 * Gson body for a createStopOrder socket request that wraps base TradeFields with an optional stop
 * pair, take-profit, stop-loss, reservation flag and expiration.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields have no defaults, so callers must pass null for them. The property
 * takeProfileFields is written under the JSON key takeProfitFields, so renaming the property
 * leaves the wire format unchanged.
 */
data class CreateStopOrderRequest(@SerializedName("id") val id: String = "CreateStopOrderRequestId",
                             @SerializedName("type") val type: String = "createStopOrder",
                             @SerializedName("tradeFields") val tradeFields: TradeFields,
                             @SerializedName("stopPair") val stopPair: String?,
                             @SerializedName("takeProfitFields") val takeProfileFields: TakeProfitFields?,
                             @SerializedName("stopLossFields") val stopLossFields: StopLossFields?,
                             @SerializedName("reserveIfPossible") val reserveIfPossible: Boolean?,
                             @SerializedName("expiration") val expiration: Long?)
