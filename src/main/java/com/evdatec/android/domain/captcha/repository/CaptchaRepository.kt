/*
 * Supplies captcha ids and the image for an id, each as an RxJava Single<String>.
 */
package com.evdatec.android.domain.captcha.repository

import io.reactivex.Single

interface CaptchaRepository {
    fun getCaptchaId(): Single<String>

    fun getCaptchaImage(captchaId: String): Single<String>
}
