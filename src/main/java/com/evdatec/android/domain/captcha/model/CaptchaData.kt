/*
 * Holds a captcha answer, its id and the flow it was requested for.
 */
package com.evdatec.android.domain.captcha.model

data class CaptchaData(
        val captcha: String,
        val captchaId: String,
        val type: CaptchaType
)
