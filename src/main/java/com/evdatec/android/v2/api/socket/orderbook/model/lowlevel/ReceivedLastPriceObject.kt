/*
 * Gson model of the reply's last price and its type, both nullable strings.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedLastPriceObject(
    @SerializedName("price")
    val price: String?,
    @SerializedName("type")
    val type: String?
)
