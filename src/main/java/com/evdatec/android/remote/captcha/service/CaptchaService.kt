package com.evdatec.android.remote.captcha.service

import captcha3.CaptchaId
import captcha3.CaptchaImage
import d30.o_2
import x90.f_2
import x90.t_2

interface CaptchaService {

    @f_2("captcha-ids")
    fun getCaptchaId(): o_2<CaptchaId>

    @f_2("captcha")
    fun getCaptchaImage(@t_2("id") captchaId: String): o_2<CaptchaImage>

}
