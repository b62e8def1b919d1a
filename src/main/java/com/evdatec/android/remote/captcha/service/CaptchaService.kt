/*
 * Retrofit endpoints that fetch a captcha id and then the image for that id, each returned as an
 * RxJava Single.
 */
package com.evdatec.android.remote.captcha.service

import com.evdatec.android.remote.captcha.model.CaptchaIdResponse
import com.evdatec.android.remote.captcha.model.CaptchaImageResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CaptchaService {

    @GET("captcha-ids")
    fun getCaptchaId(): Single<CaptchaIdResponse>

    @GET("captcha")
    fun getCaptchaImage(@Query("id") captchaId: String): Single<CaptchaImageResponse>

}
