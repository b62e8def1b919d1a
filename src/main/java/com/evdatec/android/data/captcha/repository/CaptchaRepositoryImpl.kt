/*
 * Implements CaptchaRepository by passing both calls unchanged to the injected
 * CaptchaRemoteDataSource. It adds no caching or mapping, so remote errors reach callers as they
 * are.
 */
package com.evdatec.android.data.captcha.repository

import com.evdatec.android.data.captcha.source.CaptchaRemoteDataSource
import com.evdatec.android.domain.captcha.repository.CaptchaRepository

import io.reactivex.Single

import javax.inject.Inject

class CaptchaRepositoryImpl @Inject constructor(
    private val remoteDataSource: CaptchaRemoteDataSource
) : CaptchaRepository {

    override fun getCaptchaId(): Single<String> = remoteDataSource.getCaptchaId()

    override fun getCaptchaImage(captchaId: String): Single<String> =
        remoteDataSource.getCaptchaImage(captchaId)

}
