/*
 * Gson request for creating a trade order; the trade fields go under the JSON key fields, and
 * externalId is optional.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class CreateTradeOrderRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String = "createTradeOrder",

    @SerializedName("fields")
    val tradeFields: TradeFields,

    @SerializedName("externalId")
    val externalId: String? = null
)
