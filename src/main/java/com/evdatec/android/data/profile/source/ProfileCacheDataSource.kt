/*
 * Contract for saving, reading and clearing the user's Profile locally, and for clearing local
 * user preferences, as Rx streams.
 */
package com.evdatec.android.data.profile.source

import com.evdatec.android.domain.profile.model.Profile

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileCacheDataSource {
    fun saveProfile(data: Profile): Completable

    fun getProfile(): Single<Profile>

    fun clearProfile(): Completable

    fun clearLocalUserPreferences(): Completable
}
