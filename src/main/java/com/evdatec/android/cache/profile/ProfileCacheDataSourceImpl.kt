/*
 * Keeps at most one cached Profile by clearing the profile table before each insert. It also
 * clears local user preferences through a Provider that is resolved only when the clear runs.
 */
package com.evdatec.android.cache.profile

import com.evdatec.android.cache.base.ClearableLocalUserPreferences
import com.evdatec.android.cache.profile.dao.ProfileDao
import com.evdatec.android.data.profile.source.ProfileCacheDataSource
import com.evdatec.android.domain.profile.model.Profile
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

internal class ProfileCacheDataSourceImpl @Inject constructor(
    private val profileDao: ProfileDao,
    private val localUserPreferences: Provider<ClearableLocalUserPreferences>,
): ProfileCacheDataSource {


    override fun saveProfile(data: Profile): Completable {
        // andThen subscribes the insert only after the delete completes, and if the delete fails
        // the insert is skipped.
        return profileDao.clear().andThen(profileDao.save(data))
    }


    override fun getProfile(): Single<Profile> {
        // With an empty table, Room's Single signals an error rather than emitting a value.
        return profileDao.getProfile()
    }

    override fun clearProfile(): Completable {
        return profileDao.clear()
    }

    override fun clearLocalUserPreferences(): Completable {
        return Completable.fromAction {
            // cache() makes the clear run at most once per returned Completable, and later
            // subscribers get the stored result.
            localUserPreferences.get().clear()
        }.cache()
    }
}
