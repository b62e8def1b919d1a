package account2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import account.Profile
import account.ProfileWrapper
import account.ProfileEmailData

/**
 * Profile calls return a ProfileWrapper; clearing, reading and marking the verified-status flag
 * return directly without a wrapper.
 */
interface AccountService {
    fun getEmailData(): Single<ProfileEmailData>
    fun profileEvents(): Observable<ProfileWrapper>
    fun clearVerifiedStatusShown()
    fun isVerifiedStatusShown(): Boolean
    fun updateProfile(profile: Profile): Single<ProfileWrapper>
    fun updateContacts(profile: Profile): Single<ProfileWrapper>
    fun getProfile(): Single<ProfileWrapper>
    fun refreshProfile(): Single<ProfileWrapper>
    fun clearProfileStore(): Completable
    fun clearProfile(): Completable
    fun resendConfirmationEmail(): Completable
    fun markVerifiedStatusShown()
}
