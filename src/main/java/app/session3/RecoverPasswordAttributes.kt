package app.session3

import cg.b_2

/**
 * Email, captcha id and captcha code are all required and non-null.
 */
data class RecoverPasswordAttributes(
    @b_2("email") val email: String,
    @b_2("captcha_id") val captchaId: String,
    @b_2("captcha_code") val captchaCode: String
)
