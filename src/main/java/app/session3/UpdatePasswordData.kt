/*
 * Wraps UpdatePasswordAttributes under a type tag that defaults to "update-password" for Gson
 * serialization.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class UpdatePasswordData(
    @SerializedName("type") val type: String = "update-password",
    @SerializedName("attributes") val attributes: UpdatePasswordAttributes
)
