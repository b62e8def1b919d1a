/*
 * Error-code constants; the captcha one is a dotted field path.
 */
package com.evdatec.android.remote.ws.model

object ErrorCode {
    const val CAPTCHA_ERROR_PARAMETER = "data.attributes.captcha_id"

}
