/*
 * Toggle-2FA request element; type defaults to "toggle-2fa".
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class Toggle2FaData(
    @SerializedName("type") val type: String = "toggle-2fa",
    @SerializedName("attributes") val attributes: Toggle2FaAttributes
)
