package com.evdatec.android.remote.profile.service

import com.google.gson.JsonObject
import d30.b_2
import d30.o_2
import profile.UserProfile
import x90.a_2
import x90.f_2
import x90.n_2

interface ProfileService {
    // profile

    @get:f_2("user-profile-internal")
    val profile: o_2<UserProfile>

    @f_2("resend-confirmation-email")
    fun resendConfirmationEmail(): b_2

    /**
     * This shares its path and annotation with disconnectSocialNetwork; only the JSON body tells
     * the two requests apart.
     */
    @n_2("user-profile-internal")
    fun updateProfile(@a_2 data: JsonObject): b_2

    @n_2("user-profile-internal")
    fun disconnectSocialNetwork(@a_2 data: JsonObject): b_2
}
