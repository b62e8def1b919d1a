/*
 * Gathers every field a session request may send, all nullable and null by default. Each call site
 * sets only the fields its flow needs, and with Gson's default settings the unset nulls never
 * appear in the JSON.
 */
package app.session3

import com.google.gson.annotations.SerializedName

/**
 * JSON keys must match exactly: serviceId and confirmKey are camelCase, while every other key uses
 * snake_case.
 */
data class SessionRequestAttributes(
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("serviceId") val serviceId: Int? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("access_code") val accessCode: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("name") val name: SocialProvider? = null,
    @SerializedName("referral_hash") val referralHash: String? = null,
    @SerializedName("language_id") val languageId: Int? = null,
    @SerializedName("accepted_terms") val acceptedTerms: Boolean? = null,
    @SerializedName("captcha_id") val captchaId: String? = null,
    @SerializedName("captcha_code") val captchaCode: String? = null,
    @SerializedName("confirmKey") val confirmKey: String? = null
)
