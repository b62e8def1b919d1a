/*
 * Application-scoped entry point for profile operations. Every method forwards straight to
 * ProfileRepository, so caching, network access and threading are decided there. Reads come as an
 * Observable stream, a fresh Single or a cached Single. Updates and social disconnects return the
 * resulting ProfileWrapper, while the clear and resend calls return Completable.
 */
package com.evdatec.android.domain.profile.interactor

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileEmailData
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.profile.repository.ProfileRepository
import com.evdatec.android.view.injection.app.ApplicationScope

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

@ApplicationScope
class ProfileInteractor @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    fun observeProfile(): Observable<ProfileWrapper> = profileRepository.observeProfile()

    fun getProfile(): Single<ProfileWrapper> = profileRepository.getProfile()

    fun getCachedProfile(): Single<ProfileWrapper> = profileRepository.getCachedProfile()

    fun updateProfile(profile: Profile): Single<ProfileWrapper> = profileRepository.updateProfile(profile)

    fun disconnectSocialNetwork(profile: Profile): Single<ProfileWrapper> = profileRepository.disconnectSocialNetwork(profile)

    fun getEmailData(): Single<ProfileEmailData> = profileRepository.getEmailData()

    /**
     * clearProfile and clearLocalUserPreferences are separate calls, so a caller that needs both
     * must subscribe to each.
     */
    fun clearProfile(): Completable = profileRepository.clearProfile()

    fun clearLocalUserPreferences(): Completable = profileRepository.clearLocalUserPreferences()

    fun resendConfirmationEmail(): Completable = profileRepository.resendConfirmationEmail()
}
