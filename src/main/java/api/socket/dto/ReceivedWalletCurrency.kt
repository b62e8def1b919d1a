/*
 * Holds a currency ticker with lists of blockchain ids and names; either list may be null.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class ReceivedWalletCurrency(
    @SerializedName("ticker") val ticker: String?,
    @SerializedName("blockchainIds") val blockchainIds: List<Int>?,
    @SerializedName("blockchainNames") val blockchainNames: List<String>?
)
