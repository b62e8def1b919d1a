/*
 * Outgoing Gson request whose default id and type values let a no-argument constructor call
 * produce the full message.
 */
package currency.pairs

import com.google.gson.annotations.SerializedName

data class GetCurrencyPairsAndSubscribeRequest(
    @SerializedName("id")
    val id: String = "GetCurrencyPairsAndSubscribeRequestId",
    @SerializedName("type")
    val type: String = "getPairsAndSubscribe"
)
