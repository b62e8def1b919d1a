package app.session3

import cg.b_2

/**
 * Every field is nullable and defaults to null, so callers set only the fields a given request
 * needs and leave the rest null.
 */
data class SessionRequestAttributes(
    @b_2("email") val email: String? = null,
    @b_2("password") val password: String? = null,
    @b_2("serviceId") val serviceId: Int? = null,
    @b_2("refresh_token") val refreshToken: String? = null,
    @b_2("access_code") val accessCode: String? = null,
    @b_2("access_token") val accessToken: String? = null,
    @b_2("name") val name: SocialProvider? = null,
    @b_2("referral_hash") val referralHash: String? = null,
    @b_2("language_id") val languageId: Int? = null,
    @b_2("accepted_terms") val acceptedTerms: Boolean? = null,
    @b_2("captcha_id") val captchaId: String? = null,
    @b_2("captcha_code") val captchaCode: String? = null,
    @b_2("confirmKey") val confirmKey: String? = null
)
