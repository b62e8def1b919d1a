/*
 * Implements CaptchaService2 by forwarding each call unchanged to the injected CaptchaProvider.
 */
package app.captcha3

import captcha.CaptchaService2
import captcha2.CaptchaProvider
import io.reactivex.Single

/**
 * Делегат для работы с API капчи
 */
class CaptchaApiDelegate(private val captchaApi: CaptchaProvider):
    CaptchaService2 {

    /**
     * The getter calls getCaptchaId on every read instead of caching the result.
     */
    override val captchaId: Single<String>
        get() = captchaApi.getCaptchaId()

    override fun getCaptchaImage(captchaId: String) =
        captchaApi.getCaptchaImage(captchaId)
}
