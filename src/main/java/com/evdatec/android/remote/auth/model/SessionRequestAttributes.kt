/*
 * Carries every attribute a session request can send. Each field is nullable and defaults to null,
 * so every caller fills in only the fields its flow needs, and the rest stay null.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys here are snake_case, but serviceId and confirmKey are camelCase, so renaming
 * either annotation changes what is sent. serviceId is a plain Int, not the ServiceId enum, so a
 * ServiceId is passed as its id, such as 2 for WHIRL.
 */
data class SessionRequestAttributes (
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("password")
        val password: String? = null,
        @SerializedName("serviceId")
        val serviceId: Int? = null,
        @SerializedName("refresh_token")
        val refreshToken: String? = null,
        @SerializedName("access_code")
        val accessCode: String? = null,
        @SerializedName("access_token")
        val accessToken: String? = null,
        @SerializedName("name")
        val name: RedirectUrlName? = null,
        @SerializedName("referral_hash")
        val referralHash: String? = null,
        @SerializedName("language_id")
        val languageId: Int? = null,
        @SerializedName("accepted_terms")
        val acceptedTerms: Boolean? = null,
        @SerializedName("captcha_id")
        val captchaId: String? = null,
        @SerializedName("captcha_code")
        val captchaCode: String? = null,
        @SerializedName("confirmKey")
        val confirmKey: String? = null,
        @SerializedName("build_number")
        val buildNumber: Int? = null,
        @SerializedName("agreement")
        val agreement: Boolean? = null,
        @SerializedName("google")
        val google: String? = null,
        @SerializedName("facebook")
        val facebook: String? = null,
        @SerializedName("account_url")
        val accountUrl: String? = null
)
