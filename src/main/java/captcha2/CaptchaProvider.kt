package captcha2

import p30.h_2

/**
 * Supplies a captcha id, and the image for a given id.
 */
interface CaptchaProvider {
    fun getCaptchaId(): h_2<String>
    fun getCaptchaImage(id: String): h_2<String>
}
