/*
 * Gson payload carrying an email address plus a captcha id and captcha code for password recovery.
 */
package app.session3

import com.google.gson.annotations.SerializedName

data class RecoverPasswordAttributes(
    @SerializedName("email") val email: String,
    @SerializedName("captcha_id") val captchaId: String,
    @SerializedName("captcha_code") val captchaCode: String
)
