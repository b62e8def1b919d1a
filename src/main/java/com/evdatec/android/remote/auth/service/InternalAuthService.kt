/*
 * Declares Retrofit endpoints for account actions beyond plain sign-in: two-factor confirmation
 * and setup, password update, service sign-in and linking a social network. Calls returning Single
 * give a parsed response body, while Completable calls report only success or failure.
 */
package com.evdatec.android.remote.auth.service

import com.evdatec.android.remote.auth.model.AuthSessionResponse
import com.evdatec.android.remote.auth.model.Confirm2FaRequest
import com.evdatec.android.remote.auth.model.Send2FaCodeToEmailRequest
import com.evdatec.android.remote.auth.model.SessionRequest
import com.evdatec.android.remote.auth.model.Toggle2FaRequest
import com.evdatec.android.remote.auth.model.UpdatePasswordRequest
import com.evdatec.android.remote.auth.model.WfaSecretResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance builds
 * this interface. connectSocialNetwork posts to the same social-networks path that AuthService
 * uses for sign-in, but it discards the response body.
 */
interface InternalAuthService {
    /**
     * Подтверждение входа с кодом двухфакторной аутентификации
     */
    @POST("confirm-2-fa")
    fun confirm2FaAuth(@Body data: Confirm2FaRequest): Single<AuthSessionResponse>

    /**
     * Обновляет пароль пользователя
     */
    @POST("update-password")
    fun updatePassword(@Body data: UpdatePasswordRequest): Completable

    /**
     * Аутентиция на сервисы
     */
    @POST("service-sessions")
    fun signInOnService(@Body data: SessionRequest): Single<AuthSessionResponse>

    /**
     * Подключает соц сеть к аккаунту
     */
    @POST("social-networks")
    fun connectSocialNetwork(@Body data: SessionRequest): Completable

    /**
     * Получить токен двухфакторной аутентификации
     */
    @GET("2fa-secrets")
    fun get2FaSecret(): Single<WfaSecretResponse>

    /**
     * Включить или отключить двухфакторную аутентификацию
     */
    @PATCH("toggle-2fa")
    fun toggle2Fa(@Body data: Toggle2FaRequest): Completable

    /**
     * Отправляет код двухфакторной аутентификации на почту
     */
    @POST("users/email-codes")
    fun send2FaCodeToEmail(@Body data: Send2FaCodeToEmailRequest): Completable
}
