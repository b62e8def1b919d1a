/*
 * Gson request for the balance; with no arguments, every instance has the same fixed id.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class GetBalanceRequest(
    @SerializedName("id")
    val id: String = "GetBalanceRequestId",

    @SerializedName("type")
    val type: String = "getBalance"
)
