/*
 * Server-side profile contract: fetch the profile, update it with a Boolean result, disconnect a
 * social network and resend the confirmation email.
 */
package com.evdatec.android.data.profile.source

import com.evdatec.android.domain.profile.model.Profile

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileRemoteDataSource {
    fun getProfile(): Single<Profile>

    fun updateProfile(profile: Profile): Single<Boolean>

    fun disconnectSocialNetwork(profile: Profile): Completable

    fun resendConfirmationEmail(): Completable
}
