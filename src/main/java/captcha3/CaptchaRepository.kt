/*
 * Implements CaptchaProvider by calling the captcha service and mapping each response through the
 * extractors, so callers receive only the id or image string.
 */
package captcha3

import captcha2.CaptchaProvider
import com.evdatec.android.remote.captcha.service.CaptchaService

class CaptchaRepository(private val service: CaptchaService) :
    CaptchaProvider {
    override fun getCaptchaId() =
        service.getCaptchaId().map(CaptchaIdExtractor::invoke)

    override fun getCaptchaImage(id: String) =
        service.getCaptchaImage(id).map(
            CaptchaImageExtractor::invoke
        )
}
