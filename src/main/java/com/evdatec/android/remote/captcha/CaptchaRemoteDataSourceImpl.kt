/*
 * Adapts CaptchaService to the data layer's CaptchaRemoteDataSource: each Single response is
 * mapped down to one string, either the captcha id from data.id or the image from
 * data.attributes.image, and errors pass through the map unchanged.
 */
package com.evdatec.android.remote.captcha

import com.evdatec.android.data.captcha.source.CaptchaRemoteDataSource
import com.evdatec.android.remote.captcha.service.CaptchaService

import io.reactivex.Single

import javax.inject.Inject

class CaptchaRemoteDataSourceImpl @Inject constructor(
        private val captchaService: CaptchaService
) : CaptchaRemoteDataSource {

    override fun getCaptchaId(): Single<String> = captchaService.getCaptchaId().map { it.data.id }

    override fun getCaptchaImage(captchaId: String): Single<String> = captchaService
            .getCaptchaImage(captchaId)
            .map { it.data.attributes.image }
}
