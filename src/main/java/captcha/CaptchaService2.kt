package captcha

import d30.o_2

/**
 * getCaptchaImage takes a String id, the same type captchaId yields.
 */
interface CaptchaService2 {
    val captchaId: o_2<String>

    fun getCaptchaImage(id: String): o_2<String>
}
