/*
 * Maps the top-up request with Gson; id and type have defaults, and amount is sent as a string, so
 * the caller formats it.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class TopUpSpecialRequest(
    @SerializedName("id")
    val id: String = "TopUpSpecialRequestId",
    @SerializedName("type")
    val type: String = "topUpSpecial",
    @SerializedName("amount")
    val amount: String
)
