/*
 * Declares remote captcha calls: fetch an id, and fetch the image for an id.
 */
package com.evdatec.android.data.captcha.source

import io.reactivex.Single

interface CaptchaRemoteDataSource {

    fun getCaptchaId(): Single<String>

    fun getCaptchaImage(captchaId: String): Single<String>
}
