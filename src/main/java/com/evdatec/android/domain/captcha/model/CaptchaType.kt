/*
 * Lists the flows that ask for a captcha, stored in CaptchaData.type.
 */
package com.evdatec.android.domain.captcha.model

enum class CaptchaType {
    SIGN_IN,
    SIGN_UP,
    RESTORE_PASSWORD,
    SELECT_2FA,
    SETUP_2FA
}
