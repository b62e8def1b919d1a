/*
 * Gson request for wallet currencies; both fields have defaults, so it needs no arguments.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class GetWalletCurrenciesRequest(
        @SerializedName("id") val id: String = "GetWalletCurrenciesRequestId",
        @SerializedName("type") val type: String = "getWalletCurrencies"
)
