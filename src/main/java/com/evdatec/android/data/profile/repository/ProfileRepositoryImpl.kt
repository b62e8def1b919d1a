/*
 * Serves the user profile from a cache data source backed by a remote one, and wraps each Profile
 * together with its avatar as PhotoData. Each successful remote fetch goes through
 * getRemoteProfile, which saves the profile to the cache before emitting it and then pushes the
 * wrapped result into profileSubject. As a result, observeProfile subscribers see later refreshes
 * after the first cached or fetched value.
 */
package com.evdatec.android.data.profile.repository

import com.evdatec.android.data.profile.source.ProfileCacheDataSource
import com.evdatec.android.data.profile.source.ProfileRemoteDataSource
import com.evdatec.android.domain.photo.model.PhotoData
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.profile.model.ProfileEmailData
import com.evdatec.android.domain.profile.model.ProfileWrapper
import com.evdatec.android.domain.profile.repository.ProfileRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val profileCacheDataSource: ProfileCacheDataSource
) : ProfileRepository {

    /**
     * Used on every path, so each wrapper gets its PhotoData from the profile's avatarUrl.
     */
    private val profileMapper: (Profile) -> ProfileWrapper = {
        ProfileWrapper(
            profile = it,
            avatar = PhotoData(url = it.avatarUrl)
        )
    }

    private val profileSubject = PublishSubject.create<ProfileWrapper>()

    override fun observeProfile(): Observable<ProfileWrapper> {

        // Emits the cached profile, or a remote fetch if the cache read errors. If both fail, the
        // first item is dropped instead of ending the stream with an error, and the stream goes on
        // with profileSubject.
        return getCachedProfile()
            .onErrorResumeNext(getProfile())
            .toMaybe()
            .onErrorComplete()
            .toObservable()
            .concatWith(profileSubject)
    }

    override fun getProfile(): Single<ProfileWrapper> {
        return getRemoteProfile()
            .map { profileMapper(it) }
    }

    override fun getCachedProfile(): Single<ProfileWrapper> {
        return profileCacheDataSource.getProfile()
            .map { profileMapper(it) }
    }

    private fun getRemoteProfile(): Single<Profile> {
        // The profile is emitted only after the cache save completes. A failed save fails the
        // whole call, and nothing is pushed to the subject.
        return profileRemoteDataSource.getProfile()
            .flatMap { profile ->
                return@flatMap profileCacheDataSource
                    .saveProfile(profile)
                    .andThen(Single.just(profile))

            }
            .doOnSuccess { profileSubject.onNext(profileMapper(it)) }

    }

    /**
     * Reloads through getProfile after the update, so the cache and subject receive the server's
     * copy rather than the argument.
     */
    override fun updateProfile(profile: Profile): Single<ProfileWrapper> {
        return profileRemoteDataSource.updateProfile(profile)
            .flatMap { getProfile() }
    }

    /**
     * Refetches after disconnecting so the cache and subject hold the server's copy.
     */
    override fun disconnectSocialNetwork(profile: Profile): Single<ProfileWrapper> {
        return profileRemoteDataSource.disconnectSocialNetwork(profile)
            .andThen(getRemoteProfile())
            .map { profileMapper(it) }
    }

    override fun getEmailData(): Single<ProfileEmailData> {
        return profileCacheDataSource.getProfile()
            .flatMap {
                // Refetches only when the cached flag is explicitly false, while null or true
                // keeps the cached copy. For example, a cached false triggers a remote fetch,
                // which may now return true.
                return@flatMap if (it.isEmailConfirmed == false) {
                    getRemoteProfile()
                } else {
                    Single.just(it)
                }
            }
            .onErrorResumeNext(getRemoteProfile())
            .map {
                return@map ProfileEmailData(
                    it.email,
                    it.isEmailConfirmed ?: false
                )
            }
    }

    override fun is2faEnabled(): Single<Boolean> {
        // Reads the flag from the cache and falls back to the remote profile only when the cache
        // read fails.
        return profileCacheDataSource.getProfile()
            .onErrorResumeNext(getRemoteProfile())
            .map { it.is2faEnabled }
    }

    override fun clearProfile() = profileCacheDataSource.clearProfile()

    override fun clearLocalUserPreferences() = profileCacheDataSource.clearLocalUserPreferences()

    override fun resendConfirmationEmail(): Completable {
        return profileRemoteDataSource.resendConfirmationEmail()
    }
}
