/*
 * Implements ProfileRepository by calling the injected repository directly from each method and
 * returning its result unchanged. All behaviour, threading and errors therefore come from that
 * instance, with no caching, mapping or error handling added here. Any new method on
 * ProfileRepository has to be forwarded here too.
 */
package profile

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import domain.ProfileRepository
import account.Profile
import model.ProfileSettings
import model.ProfileUpdate

// Passes every call on to the wrapped repository.
class ProfileRepositoryWrapper(val repository: ProfileRepository) : ProfileRepository {

    /**
     * The delegate's Single is returned without being subscribed here.
     */
    override fun updateProfile(update: ProfileUpdate): Single<Profile> {
        return repository.updateProfile(update)
    }

    override fun refreshProfile(): Completable {
        return repository.refreshProfile()
    }

    override fun deleteProfile(): Completable {
        return repository.deleteProfile()
    }

    override fun saveProfile(update: ProfileUpdate): Single<Profile> {
        return repository.saveProfile(update)
    }

    override fun observeProfile(): Single<Profile> {
        return repository.observeProfile()
    }

    override fun getSettings(): Single<ProfileSettings> {
        return repository.getSettings()
    }

    /**
     * This runs synchronously on the caller's thread and returns the delegate's answer directly.
     */
    override fun hasProfile(): Boolean {
        return repository.hasProfile()
    }

    override fun getProfile(): Single<Profile> {
        return repository.getProfile()
    }

    /**
     * Like invalidate, this returns nothing and runs immediately on the calling thread.
     */
    override fun clearCache() {
        repository.clearCache()
    }

    override fun invalidate() {
        repository.invalidate()
    }

    /**
     * Returns Observable rather than the Single used by the other profile getters.
     */
    override fun getCachedProfile(): Observable<Profile> {
        return repository.getCachedProfile()
    }

    override fun resendConfirmationEmail(): Completable {
        return repository.resendConfirmationEmail()
    }
}
