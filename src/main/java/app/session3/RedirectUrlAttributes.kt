/*
 * Mutable Gson model that pairs a social provider and an auth type with a URL string.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class RedirectUrlAttributes(
    @SerializedName("name") var name: SocialProvider,
    @SerializedName("url") var url: String,
    @SerializedName("type") var type: SocialAuthType
)
