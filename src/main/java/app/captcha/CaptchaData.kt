/*
 * Holds a captcha value, its id and the CaptchaType it serves.
 */
package app.captcha

data class CaptchaData(
    val captcha: String,
    val captchaId: String,
    val type: CaptchaType
)
