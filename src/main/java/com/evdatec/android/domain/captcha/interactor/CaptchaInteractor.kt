/*
 * Forwards captcha requests to CaptchaRepository: a caller first gets a captcha id, then fetches
 * the image for that id.
 */
package com.evdatec.android.domain.captcha.interactor

import com.evdatec.android.domain.captcha.repository.CaptchaRepository
import io.reactivex.Single
import javax.inject.Inject

class CaptchaInteractor @Inject constructor(
        private val captchaRepository: CaptchaRepository
) {
    fun getCaptchaId(): Single<String> = captchaRepository.getCaptchaId()

    fun getCaptchaImage(captchaId: String): Single<String> = captchaRepository.getCaptchaImage(captchaId)
}
