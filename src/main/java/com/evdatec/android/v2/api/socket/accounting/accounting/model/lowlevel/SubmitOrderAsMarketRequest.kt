/*
 * Maps the request to submit an existing order as market with Gson; id and type default to fixed
 * strings, leaving only orderId to supply.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class SubmitOrderAsMarketRequest(
    @SerializedName("id")
    val id: String = "SubmitOrderAsMarketRequestId",
    @SerializedName("type")
    val type: String = "submitOrderAsMarket",
    @SerializedName("orderId")
    val orderId: Long
)
