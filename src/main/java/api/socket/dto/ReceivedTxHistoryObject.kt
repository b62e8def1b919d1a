/*
 * Holds one parsed transaction history entry; every field is nullable, so a key missing from the
 * JSON leaves that property null.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

/**
 * Amount arrives as a String while timestamp and txId are Long, so callers must parse the amount
 * themselves before doing any arithmetic.
 */
data class ReceivedTxHistoryObject(
    @SerializedName("txType") val txType: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("assetId") val assetId: String?,
    @SerializedName("blockchainId") val blockchainId: Int?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("fiatCardNumber") val fiatCardNumber: String?,
    @SerializedName("fiatBuyStatus") val fiatBuyStatus: Int?,
    @SerializedName("fiatWithdrawStatus") val fiatWithdrawStatus: Int?,
    @SerializedName("fiatTxId") val fiatTxId: String?,
    @SerializedName("explorerUrl") val explorerUrl: String?,
    @SerializedName("txId") val txId: Long?
)
