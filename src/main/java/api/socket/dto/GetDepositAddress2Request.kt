/*
 * Gson request body that asks for the deposit addresses of one currency on the blockchain given by
 * its numeric id; type defaults to getDepositAddress2.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class GetDepositAddress2Request(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String = "getDepositAddress2",
        @SerializedName("currencyCode")
        val currencyCode: String,
        @SerializedName("blockchainId")
        val blockchainId: Int
)
