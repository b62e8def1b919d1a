/*
 * Holds a deposit address, its type and an optional tag, each nullable when Gson parses it.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

data class ReceivedDepositAddress(
    @SerializedName("address") val address: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("tag") val tag: String?
)
