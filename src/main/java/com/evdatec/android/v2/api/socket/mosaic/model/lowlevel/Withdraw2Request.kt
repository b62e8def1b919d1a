/*
 * Gson-serialized withdrawal request: id and type have fixed defaults, so callers give only
 * currency, address, blockchain, amount, commission, code and a nullable tag; amounts travel as
 * strings.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.lowlevel

import com.google.gson.annotations.SerializedName

data class Withdraw2Request(
    @SerializedName("id") val id: String = "Withdraw2RequestId",
    @SerializedName("type") val type: String = "withdraw2",
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("address") val address: String,
    @SerializedName("blockchainId") val blockchainId: Int,
    @SerializedName("amount") val amount: String,
    @SerializedName("commission") val commission: String,
    @SerializedName("2FA") val code2fa: String,
    @SerializedName("tag") val tag: String?
)
