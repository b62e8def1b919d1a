/*
 * One balance entry from a balance reply; the amounts arrive as strings, not numbers.
 */
package api.messages

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key the JSON omits reads as null.
 */
data class ReceivedBalanceObject(
    @SerializedName("currencyCode")
    var currencyCode: String? = null,

    @SerializedName("currencyName")
    var currencyName: String? = null,

    @SerializedName("total")
    var total: String? = null,

    @SerializedName("available")
    var available: String? = null,

    @SerializedName("reserved")
    var reserved: String? = null,

    @SerializedName("account")
    var account: Int? = null
)
