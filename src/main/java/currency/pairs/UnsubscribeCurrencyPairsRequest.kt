/*
 * Outgoing Gson request to stop pair updates; its defaults fill id and type for no-argument
 * construction.
 */
package currency.pairs

import com.google.gson.annotations.SerializedName

data class UnsubscribeCurrencyPairsRequest(
    @SerializedName("id")
    val id: String = "UnsubscribeCurrencyPairsRequestId",
    @SerializedName("type")
    val type: String = "unsubscribePairs"
)
