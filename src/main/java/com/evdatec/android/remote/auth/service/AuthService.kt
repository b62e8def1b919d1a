package com.evdatec.android.remote.auth.service

import com.evdatec.android.remote.auth.model.AuthSessionResponse
import com.evdatec.android.remote.auth.model.RecoverPasswordRequest
import com.evdatec.android.remote.auth.model.RedirectUrlsResponse
import com.evdatec.android.remote.auth.model.SessionRequest
import io.reactivex.Completable
import io.reactivex.Single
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
    fun getSocialRedirectUrls(): Single<RedirectUrlsResponse>

    /**
     * Выполняет вход по почте
     */
    @POST("sessions")
    fun signInWithEmail(@Body data: SessionRequest): Single<AuthSessionResponse>

    /**
     * Выполняет вход по почте (suspend-версия)
     */
    @POST("sessions")
    suspend fun signInWithEmailSuspendable(@Body data: SessionRequest): retrofit2.Response<AuthSessionResponse>

    /**
     * Выполняет регистрацию по почте
     */
    @POST("users")
    fun signUpWithEmail(@Body data: SessionRequest): Single<AuthSessionResponse>

    /**
     * Выполняет вход через соц сети
     */
    @POST("social-networks")
    fun signInWithSocialNetworks(@Body data: SessionRequest): Single<AuthSessionResponse>

    /**
     * Отправляет запрос на восстановление пароля
     */
    @POST("recovery-password")
    fun recoverPassword(@Body data: RecoverPasswordRequest): Completable

    /**
     * Подтверждает ключи
     */
    @POST("confirm-keys")
    fun confirmKeys(@Body data: SessionRequest): Completable
}
