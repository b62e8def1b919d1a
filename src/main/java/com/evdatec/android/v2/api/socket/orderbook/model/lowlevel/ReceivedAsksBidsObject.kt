/*
 * Gson model of one bid or ask level, with price, amount and total kept as unparsed nullable
 * strings.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedAsksBidsObject(
    @SerializedName("price")
    val price: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("total")
    val total: String?
)
