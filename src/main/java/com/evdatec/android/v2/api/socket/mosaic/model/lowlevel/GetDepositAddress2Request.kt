/*
 * Gson-serialized deposit address request whose id and type default to fixed strings, so callers
 * supply only the currency code and blockchain id.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetDepositAddress2Request(
    @field:SerializedName("id")
    val id: String = "GetDepositAddress2RequestId",
    @field:SerializedName("type")
    val type: String = "getDepositAddress2",
    @field:SerializedName("currencyCode")
    val currencyCode: String,
    @field:SerializedName("blockchainId")
    val blockchainId: Int,
)
