/*
 * Top-level Gson envelope for the captcha image, read as data.attributes.image.
 */
package com.evdatec.android.remote.captcha.model

import com.google.gson.annotations.SerializedName

data class CaptchaImageResponse(
        @SerializedName("data") val data: CaptchaImageData
)
