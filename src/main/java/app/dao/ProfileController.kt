package app.dao

import account.Profile
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Both write operations return a Completable, while the current profile is exposed as a Single.
 */
interface ProfileController {
    fun saveProfile(profile: Profile): Completable

    fun clear(): Completable

    val profile: Single<Profile>
}
