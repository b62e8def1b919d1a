package com.evdatec.android.remote.auth.service

import app.session3.AuthResponse
import app.session3.Confirm2FaRequest
import app.session3.SessionResponse
import app.session3.Send2FaCodeToEmailRequest
import app.session3.SignInRequest
import app.session3.Toggle2FaRequest
import app.session3.UpdatePasswordRequest
import d30.b_2
import d30.o_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import x90.n_2

interface InternalAuthService {
    /**
     * Подтверждение входа с кодом двухфакторной аутентификации
     */
    @POST("confirm-2-fa")
    fun confirm2FaAuth(@Body data: Confirm2FaRequest): o_2<AuthResponse>

    /**
     * Обновляет пароль пользователя
     */
    @POST("update-password")
    fun updatePassword(@Body data: UpdatePasswordRequest): b_2

    /**
     * Аутентиция на сервисы
     */
    @POST("service-sessions")
    fun signInOnService(@Body data: SignInRequest): o_2<AuthResponse>

    /**
     * Подключает соц сеть к аккаунту
     */
    @POST("social-networks")
    fun connectSocialNetwork(@Body data: SignInRequest): b_2

    /**
     * Получить токен двухфакторной аутентификации
     */
    @GET("2fa-secrets")
    fun get2FaSecret(): o_2<SessionResponse>

    /**
     * Включить или отключить двухфакторную аутентификацию
     */
    @n_2("toggle-2fa")
    fun toggle2Fa(@Body data: Toggle2FaRequest): b_2

    /**
     * Отправляет код двухфакторной аутентификации на почту
     */
    @POST("users/email-codes")
    fun send2FaCodeToEmail(@Body data: Send2FaCodeToEmailRequest): b_2
}
