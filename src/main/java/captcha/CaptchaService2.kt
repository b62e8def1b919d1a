/*
 * Supplies a captcha id, then the captcha image for that id.
 */
package captcha

import io.reactivex.Single

interface CaptchaService2 {
    val captchaId: Single<String>

    fun getCaptchaImage(id: String): Single<String>
}
