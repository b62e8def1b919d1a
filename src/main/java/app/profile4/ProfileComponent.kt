package app.profile4

import account.Profile
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableHide

/**
 * Only saveProfile needs a Profile; the other accessors take no arguments.
 */
interface ProfileComponent {
    fun getProfile(): Single<Profile>
    fun saveProfile(profile: Profile): Completable
    fun clearProfile(): io.reactivex.Completable
    fun clearProfileStore(): CompletableHide
}
