/*
 * Innermost Gson level of the image response, holding the image string.
 */
package com.evdatec.android.remote.captcha.model

import com.google.gson.annotations.SerializedName

data class CaptchaImageAttributes(
        @SerializedName("image") val image: String
)
