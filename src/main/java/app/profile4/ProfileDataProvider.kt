package app.profile4

import account.Profile
import l30.k_2
import p30.h_2

/**
 * Email settings and transaction details are fetched for a given Profile.
 */
interface ProfileDataProvider {
    fun getProfile(): h_2<*>

    fun getEmailSettings(profile: Profile): d30.b_2

    fun getTransactionDetails(profile: Profile): k_2<*>

    fun resendConfirmationEmail(): d30.b_2
}
