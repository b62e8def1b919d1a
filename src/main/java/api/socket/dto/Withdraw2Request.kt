/*
 * Builds the outgoing withdraw2 request that Gson serialises to JSON, and the public constructor
 * fills in the type so callers pass only the withdrawal details.
 */
package api.socket.dto

import com.google.gson.annotations.SerializedName

/**
 * Field code2fa goes out under the JSON key 2FA, and tag is the only field that may be null.
 */
data class Withdraw2Request private constructor(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("address") val address: String,
    @SerializedName("blockchainId") val blockchainId: Int,
    @SerializedName("amount") val amount: String,
    @SerializedName("commission") val commission: String,
    @SerializedName("2FA") val code2fa: String,
    @SerializedName("tag") val tag: String?
) {
    // The request type is always "withdraw2"
    constructor(
        id: String,
        currencyCode: String,
        address: String,
        blockchainId: Int,
        amount: String,
        commission: String,
        code2fa: String,
        tag: String?
    ) : this(id, "withdraw2", currencyCode, address, blockchainId, amount, commission, code2fa, tag)
}
