/*
 * Supported social providers, which Gson writes as lowercase "facebook" or "google".
 */
package app.session3

import com.google.gson.annotations.SerializedName

enum class SocialProvider {
    @SerializedName("facebook")
    FACEBOOK,

    @SerializedName("google")
    GOOGLE,

}
