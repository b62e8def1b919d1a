/*
 * Serves account profile data by reading the profile from profileSource, storing it through
 * kycSource, and mapping it to ProfileWrapper or ProfileEmailData. Each fresh load in
 * getRawProfile saves before emitting and also publishes a wrapper on profileSubject, so
 * profileEvents subscribers see later reloads. Reads that start from kycSource.getProfile fall
 * back to a fresh load when they fail. The verified-status flag is kept in storage.
 */
package inject

import io.reactivex.subjects.PublishSubject
import account.Profile
import account.ProfileEmailData
import account.ProfileWrapper
import account2.AccountService
import app.photo.PhotoData
import app.profile4.ProfileComponent
import app.profile4.ProfileDataProvider
import com.evdatec.android.cache.profile.KycPassedVisibilityStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class KycProfileRepository(
    private val storage: KycPassedVisibilityStorage,
    private val profileSource: ProfileDataProvider,
    private val kycSource: ProfileComponent
) : AccountService {

    /**
     * A PublishSubject replays nothing, so a subscriber only receives profiles loaded after it
     * subscribed.
     */
    private val profileSubject = PublishSubject.create<ProfileWrapper>()

    private fun getRawProfile(): Single<Profile> {
        // Loads the profile, waits for saveProfile to complete, then pushes the result to
        // profileEvents subscribers.
        @Suppress("UNCHECKED_CAST")
        return (profileSource.getProfile() as Single<Profile>)
            .flatMap(FunctionAdapter<Profile, Single<Profile>> { profile ->
                this.kycSource.saveProfile(profile)
                    .andThen(Single.just(profile))
            })
            .doOnSuccess { profile ->
                profileSubject.onNext(ProfileWrapper(profile, null, PhotoData(url = profile.avatarUrl), false))
            }
    }

    override fun clearProfile(): Completable = kycSource.clearProfile()

    override fun clearProfileStore(): Completable = kycSource.clearProfileStore()

    override fun refreshProfile(): Single<ProfileWrapper> =
        kycSource.getProfile().map { ProfileMapper(it) }

    override fun getProfile(): Single<ProfileWrapper> = getRawProfile().map { ProfileMapper(it) }

    /**
     * Reads the same flag that markVerifiedStatusShown sets to true.
     */
    override fun isVerifiedStatusShown(): Boolean = storage.isVerifiedStatusShown

    override fun resendConfirmationEmail(): Completable = profileSource.resendConfirmationEmail()

    /**
     * Starts from the profile returned by kycSource; if that chain errors, a fresh load replaces
     * it. The fallback Single is built when this method runs but is only subscribed on error.
     */
    override fun getEmailData(): Single<ProfileEmailData> =
        kycSource.getProfile()
            .flatMap { profile ->
                if (profile.isEmailConfirmed == false) {
                    // Only an explicit false triggers a fresh load; a null flag keeps the profile
                    // already returned.
                    getRawProfile()
                } else {
                    Single.just(profile)
                }
            }
            .onErrorResumeNext(getRawProfile())
            .map(ProfileStatusMapper::invoke)

    override fun updateProfile(profile: Profile): Single<ProfileWrapper> =
        profileSource.getTransactionDetails(profile)
            .flatMap { getProfile() }

    /**
     * Unlike updateProfile, this reloads straight from profileSource without saving through
     * kycSource or publishing on profileSubject.
     */
    override fun updateContacts(profile: Profile): Single<ProfileWrapper> =
        profileSource.getEmailSettings(profile).andThen(profileSource.getProfile() as Single<Profile>)
            .map { ProfileMapper(it) }

    /**
     * The first value comes from kycSource, or from a fresh load if that fails; cache shares it
     * with later subscribers of this stream. mergeWith then adds each later getRawProfile result,
     * so calling getProfile after subscribing emits a second wrapper.
     */
    override fun profileEvents(): Observable<ProfileWrapper> =
        refreshProfile().onErrorResumeNext(getProfile())
            .toMaybe()
            .cache()
            .toObservable()
            .mergeWith(profileSubject)

    // Clears all stored preferences inside a single bulk edit
    override fun clearVerifiedStatusShown() {
        storage.clear()
    }

    override fun markVerifiedStatusShown() {
        this.storage.isVerifiedStatusShown = true
    }

    /**
     * A null confirmation flag maps to unconfirmed.
     */
    private object ProfileStatusMapper : (Profile) -> ProfileEmailData {
        override fun invoke(profile: Profile) = ProfileEmailData(
            profile.email,
            profile.isEmailConfirmed ?: false
        )
    }

    private object ProfileMapper : (Profile) -> ProfileWrapper {
        override fun invoke(profile: Profile) = ProfileWrapper(
            profile,
            null,
            PhotoData(url = profile.avatarUrl),
            false
        )
    }
}
