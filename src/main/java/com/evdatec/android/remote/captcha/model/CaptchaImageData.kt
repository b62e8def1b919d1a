/*
 * Middle level of the image response, wrapping the attributes object.
 */
package com.evdatec.android.remote.captcha.model

import com.google.gson.annotations.SerializedName

data class CaptchaImageData(
        @SerializedName("attributes") val attributes: CaptchaImageAttributes
)
