/*
 * Gson request for the currency list; with no arguments, every instance has the same fixed id.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class GetCurrenciesRequest(
    @SerializedName("id")
    val id: String = "GetCurrenciesRequestId",

    @SerializedName("type")
    val type: String = "getCurrencies"
)
