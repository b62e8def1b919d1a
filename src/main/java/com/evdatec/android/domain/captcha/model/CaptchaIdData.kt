package com.evdatec.android.domain.captcha.model

import com.google.gson.annotations.SerializedName

/**
 * The "data" object of the captcha-ids response; only its id is read.
 */
data class CaptchaIdData(
        @SerializedName("id") val id: String
)
