package app.dao

import account.Profile
import l30.f_2
import d30.o_2

/**
 * Both write operations return an f_2, while the current profile is exposed as an o_2.
 */
interface ProfileController {
    fun saveProfile(profile: Profile): f_2

    fun clear(): f_2

    val profile: o_2<Profile>
}
