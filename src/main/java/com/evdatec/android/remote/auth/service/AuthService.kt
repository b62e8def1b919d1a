package com.evdatec.android.remote.auth.service

import app.session3.AuthResponse
import app.session3.RecoveryPasswordRequest
import app.session3.SignInRequest
import app.session3.StatusPair
import d30.b_2
import d30.o_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Предоставляет методы для аутентификации пользователей
 */
interface AuthService {
    /**
     * Возвращает ссылки для аутентификации в соц сетях
     */
    @GET("social-redirect-urls")
    fun getSocialRedirectUrls(): o_2<StatusPair>

    /**
     * Выполняет вход по почте
     */
    @POST("sessions")
    fun signInWithEmail(@Body data: SignInRequest): o_2<AuthResponse>

    /**
     * Выполняет вход по почте (suspend-версия)
     */
    @POST("sessions")
    suspend fun signInWithEmailSuspendable(@Body data: SignInRequest): retrofit2.Response<AuthResponse>

    /**
     * Выполняет регистрацию по почте
     */
    @POST("users")
    fun signUpWithEmail(@Body data: SignInRequest): o_2<AuthResponse>

    /**
     * Выполняет вход через соц сети
     */
    @POST("social-networks")
    fun signInWithSocialNetworks(@Body data: SignInRequest): o_2<AuthResponse>

    /**
     * Отправляет запрос на восстановление пароля
     */
    @POST("recovery-password")
    fun recoverPassword(@Body data: RecoveryPasswordRequest): b_2

    /**
     * Подтверждает ключи
     */
    @POST("confirm-keys")
    fun confirmKeys(@Body data: SignInRequest): b_2
}
