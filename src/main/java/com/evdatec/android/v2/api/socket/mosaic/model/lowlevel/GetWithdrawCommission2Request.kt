/*
 * Gson-serialized commission query whose id and type default to fixed strings, leaving currency,
 * blockchain and amount to the caller. Amount is a string, so no numeric conversion happens here.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetWithdrawCommission2Request(
    @field:SerializedName("id")
    val id: String = "GetWithdrawCommission2RequestId",
    @field:SerializedName("type")
    val type: String = "getWithdrawCommission2",
    @field:SerializedName("currencyCode")
    val currencyCode: String,
    @field:SerializedName("blockchainId")
    val blockchainId: Int,
    @field:SerializedName("amount")
    val amount: String
)
