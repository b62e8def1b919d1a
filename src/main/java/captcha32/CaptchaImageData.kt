/*
 * Gson model that wraps the captcha image attributes under the "attributes" JSON key.
 */
package captcha32

import com.google.gson.annotations.SerializedName

data class CaptchaImageData(
    @SerializedName("attributes")
    val attributes: CaptchaImageAttributes
)
