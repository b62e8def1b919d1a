/*
 * Request body that Gson serializes to ask for a client's stake distributions in one currency.
 */
package mp

import com.google.gson.annotations.SerializedName

/**
 * Since type has a default and sits before the required currency, callers pass currency by name to
 * keep that default.
 */
data class GetClientStakeDistributionsRequest(
    @SerializedName("id")       val id: String,
    @SerializedName("type")     private val type: String = "getClientStakeDistributions",
    @SerializedName("currency")      val currency: String
)
