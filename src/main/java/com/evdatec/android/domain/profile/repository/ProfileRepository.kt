/*
 * Declares the profile data contract in RxJava terms. Reads and profile changes return a Single
 * carrying a ProfileWrapper. Operations with no result return Completable. observeProfile is the
 * only member that returns an Observable stream rather than a single value. The profile-changing
 * calls take a Profile and return the resulting wrapper.
 */
package com.evdatec.android.domain.profile.repository

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileEmailData
import com.evdatec.android.domain.profile.model.ProfileWrapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileRepository {

    fun getProfile(): Single<ProfileWrapper>

    fun getCachedProfile(): Single<ProfileWrapper>

    fun observeProfile(): Observable<ProfileWrapper>

    fun clearProfile(): Completable

    fun updateProfile(profile: Profile): Single<ProfileWrapper>

    fun is2faEnabled(): Single<Boolean>

    fun getEmailData(): Single<ProfileEmailData>

    fun resendConfirmationEmail(): Completable

    fun clearLocalUserPreferences(): Completable

    fun disconnectSocialNetwork(profile: Profile): Single<ProfileWrapper>
}
