/*
 * Request setting the user agent, with a nullable id and a type that defaults to "setUserAgent".
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class SetUserAgentRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String = "setUserAgent",
    @SerializedName("userAgent") val userAgent: String
)
