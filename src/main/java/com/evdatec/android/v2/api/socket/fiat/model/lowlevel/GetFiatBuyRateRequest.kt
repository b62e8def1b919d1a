/*
 * Gson request model for a fiat buy rate: id and type default to fixed values, while the caller
 * supplies from, to and amountFrom as strings.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetFiatBuyRateRequest(
    @SerializedName("id")
    val id: String = "GetFiatBuyRateRequestId",
    @SerializedName("type")
    val type: String = "getFiatBuyRate",
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("amountFrom")
    val amountFrom: String
)
