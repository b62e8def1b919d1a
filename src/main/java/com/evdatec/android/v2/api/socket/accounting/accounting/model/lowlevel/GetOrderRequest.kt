/*
 * Builds an order query whose id and type default to fixed strings, while orderId and externalId
 * have no defaults, so callers must pass each, possibly null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetOrderRequest(
        @SerializedName(value = "id")
        val id: String = "GetOrderRequestId",
        @SerializedName(value = "type")
        val type: String = "getOrder",
        @SerializedName(value = "orderId")
        val orderId: Long?,
        @SerializedName(value = "externalId")
        val externalId: String?
)
