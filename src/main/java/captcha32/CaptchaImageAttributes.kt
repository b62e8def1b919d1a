/*
 * Holds the captcha image string that Gson reads from the "image" JSON field.
 */
package captcha32

import com.google.gson.annotations.SerializedName

data class CaptchaImageAttributes(
    @SerializedName("image")
    val image: String
)
