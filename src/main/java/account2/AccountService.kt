package account2

import d30.b_2
import d30.k_2
import d30.o_2
import account.Profile
import account.ProfileWrapper
import account.ProfileEmailData

/**
 * Profile calls return a ProfileWrapper; restoring, checking and clearing the session return
 * directly without a wrapper.
 */
interface AccountService {
    fun observeSocialLinks(): o_2<ProfileEmailData>
    fun profileEvents(): k_2<ProfileWrapper>
    fun restoreSession()
    fun isLoggedIn(): Boolean
    fun updateProfile(profile: Profile): o_2<ProfileWrapper>
    fun updateContacts(profile: Profile): o_2<ProfileWrapper>
    fun getProfile(): o_2<ProfileWrapper>
    fun refreshProfile(): o_2<ProfileWrapper>
    fun logout(): b_2
    fun confirmEmail(): b_2
    fun resendConfirmationEmail(): b_2
    fun clearSession()
}
