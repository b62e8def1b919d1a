/*
 * Gson request for the withdrawal fee of an amount in one currency on one blockchain.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class GetWithdrawCommission2Request(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String = "getWithdrawCommission2",
        @SerializedName("currencyCode")
        val currencyCode: String,
        @SerializedName("blockchainId")
        val blockchainId: Int,
        @SerializedName("amount")
        val amount: String
)
