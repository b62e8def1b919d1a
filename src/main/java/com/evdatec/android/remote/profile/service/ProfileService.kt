/*
 * Retrofit endpoints that read the user profile, ask for a confirmation email resend, and PATCH
 * the profile with caller-built JSON.
 */
package com.evdatec.android.remote.profile.service

import com.google.gson.JsonObject
import com.evdatec.android.remote.profile.model.ProfileResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface ProfileService {
    // profile

    @GET("user-profile-internal")
    fun getProfile(): Single<ProfileResponse>

    @GET("resend-confirmation-email")
    fun resendConfirmationEmail(): Completable

    @PATCH("user-profile-internal")
    fun updateProfile(@Body data: JsonObject): Completable

    /**
     * Same path and verb as updateProfile; only the JSON the caller sends differs.
     */
    @PATCH("user-profile-internal")
    fun disconnectSocialNetwork(@Body data: JsonObject): Completable
}
