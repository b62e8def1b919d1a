/*
 * Auth request sent with an access token, where type defaults to "auth" and contextId may be null.
 */
package app.session2

import com.google.gson.annotations.SerializedName

data class AuthWithAccessTokenRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String = "auth",
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("contextId") val contextId: Long?
)
