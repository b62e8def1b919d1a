package profile

import d30.b_2
import d30.k_2
import d30.o_2
import domain.ProfileRepository
import account.Profile
import model.ProfileSettings
import model.ProfileUpdate

// Passes every call on to the wrapped repository.
class ProfileRepositoryWrapper(val repository: ProfileRepository) : ProfileRepository {

    /**
     * Holds no state of its own, so results, errors and threading are exactly those of the wrapped
     * repository.
     */
    override fun updateProfile(update: ProfileUpdate): o_2<Profile> {
        return repository.updateProfile(update)
    }

    override fun refreshProfile(): b_2 {
        return repository.refreshProfile()
    }

    override fun deleteProfile(): b_2 {
        return repository.deleteProfile()
    }

    override fun saveProfile(update: ProfileUpdate): o_2<Profile> {
        return repository.saveProfile(update)
    }

    override fun observeProfile(): o_2<Profile> {
        return repository.observeProfile()
    }

    override fun getSettings(): o_2<ProfileSettings> {
        return repository.getSettings()
    }

    /**
     * Synchronous, so it runs on the caller's thread.
     */
    override fun hasProfile(): Boolean {
        return repository.hasProfile()
    }

    override fun getProfile(): o_2<Profile> {
        return repository.getProfile()
    }

    /**
     * Returns nothing, so callers get no completion or failure signal from here.
     */
    override fun clearCache() {
        repository.clearCache()
    }

    override fun invalidate() {
        repository.invalidate()
    }

    /**
     * Returns k_2 rather than the o_2 used by the other profile getters.
     */
    override fun getCachedProfile(): k_2<Profile> {
        return repository.getCachedProfile()
    }

    override fun resendConfirmationEmail(): b_2 {
        return repository.resendConfirmationEmail()
    }
}
