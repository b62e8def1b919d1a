/*
 * Gson request for the client tariff; detailsWanted is nullable but has no default, so callers
 * must pass it.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class GetClientTariffRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String = "getClientTariff",

    @SerializedName("detailsWanted")
    val detailsWanted: Boolean?
)
