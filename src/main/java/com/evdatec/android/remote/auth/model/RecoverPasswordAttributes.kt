/*
 * Holds the email plus the captcha id and its answered code for a password recovery request.
 */
package com.evdatec.android.remote.auth.model

import com.google.gson.annotations.SerializedName

data class RecoverPasswordAttributes(
    @SerializedName("email")
    val email: String,
    @SerializedName("captcha_id")
    val captchaId: String,
    @SerializedName("captcha_code")
    val captchaCode: String
)
