package app.dao

import account.Profile
import l30.f_2
import io.reactivex.Single

/**
 * Both write operations return an f_2, while the current profile is exposed as a Single.
 */
interface ProfileController {
    fun saveProfile(profile: Profile): f_2

    fun clear(): f_2

    val profile: Single<Profile>
}
