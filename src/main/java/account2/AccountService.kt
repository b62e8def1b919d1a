package account2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import account.Profile
import account.ProfileWrapper
import account.ProfileEmailData

/**
 * Profile calls return a ProfileWrapper; restoring, checking and clearing the session return
 * directly without a wrapper.
 */
interface AccountService {
    fun getEmailData(): Single<ProfileEmailData>
    fun profileEvents(): Observable<ProfileWrapper>
    fun restoreSession()
    fun isLoggedIn(): Boolean
    fun updateProfile(profile: Profile): Single<ProfileWrapper>
    fun updateContacts(profile: Profile): Single<ProfileWrapper>
    fun getProfile(): Single<ProfileWrapper>
    fun refreshProfile(): Single<ProfileWrapper>
    fun logout(): Completable
    fun confirmEmail(): Completable
    fun resendConfirmationEmail(): Completable
    fun clearSession()
}
