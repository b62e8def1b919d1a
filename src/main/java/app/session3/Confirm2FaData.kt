/*
 * Wraps 2FA confirmation attributes under a type tag that defaults to "confirm-2-fa" for Gson.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class Confirm2FaData(
    @SerializedName("type") val type: String = "confirm-2-fa",
    @SerializedName("attributes") val attributes: Confirm2FaAttributes
)
