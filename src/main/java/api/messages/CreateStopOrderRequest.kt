/*
 * Gson request for creating a stop order; each JSON key comes from its @SerializedName annotation,
 * not the property name.
 */
package api.messages

import com.google.gson.annotations.SerializedName

/**
 * takeProfileFields is written under the key takeProfitFields, and the nullable fields may be
 * passed as null.
 */
data class CreateStopOrderRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String = "createStopOrder",

    @SerializedName("tradeFields")
    val tradeFields: TradeFields,

    @SerializedName("stopPair")
    val stopPair: String?,

    @SerializedName("takeProfitFields")
    val takeProfileFields: TakeProfitFields?,

    @SerializedName("stopLossFields")
    val stopLossFields: StopLossFields?,

    @SerializedName("reserveIfPossible")
    val reserveIfPossible: Boolean?,

    @SerializedName("expiration")
    val expiration: Long?
)
