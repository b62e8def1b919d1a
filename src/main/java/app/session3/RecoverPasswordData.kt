/*
 * Wraps recovery attributes under a type tag that defaults to "recovery-password" for Gson
 * serialization.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class RecoverPasswordData(
    @SerializedName("type") val type: String = "recovery-password",
    @SerializedName("attributes") val attributes: RecoverPasswordAttributes
)
