/*
 * Implements ProfileComponent on top of a ProfileController: reads return the controller's profile
 * Single, a save first clears storage and then writes the new profile, and a store clear is
 * deferred until the returned Completable is subscribed.
 */
package app.auth2

import account.Profile
import app.dao.ProfileController
import app.profile4.ProfileComponent
import app.store.ProfileStore
import io.reactivex.internal.operators.completable.CompletableHide

class AuthRepositoryImpl(
    private val storage: ProfileController,
    @JvmField val profileProvider: n40.a_2<ProfileStore>,
) : ProfileComponent {

    override fun clearProfile(): io.reactivex.Completable {
        return storage.clear()
    }

    /**
     * The returned Completable wraps a CacheClearer bound to this component.
     */
    override fun clearProfileStore(): CompletableHide {
        // Nothing runs here; CompletableFromAction runs the CacheClearer action on each
        // subscription.
        return CompletableHide(
            io.reactivex.internal.operators.completable.CompletableFromAction(CacheClearer(this))
        )
    }

    override fun saveProfile(profile: Profile): io.reactivex.Completable {
        // The save starts only after clear completes, so a failed clear skips the save and its
        // error reaches the subscriber.
        return storage.clear().andThen(storage.saveProfile(profile))
    }

    override fun getProfile(): io.reactivex.Single<Profile> {
        return storage.profile
    }
}
