/*
 * Gson-mapped error for one failed order cancellation, holding the order id, a numeric code and
 * reason text.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedCancelOrderError(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("error_code")
    val errorCode: Long,
    @SerializedName("reason")
    val reason: String
)
