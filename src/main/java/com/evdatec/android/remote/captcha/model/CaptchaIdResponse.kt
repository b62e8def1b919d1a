/*
 * Gson envelope whose data field holds the domain CaptchaIdData carrying the id.
 */
package com.evdatec.android.remote.captcha.model

import com.google.gson.annotations.SerializedName
import com.evdatec.android.domain.captcha.model.CaptchaIdData

data class CaptchaIdResponse(
        @SerializedName("data") val data: CaptchaIdData
)
