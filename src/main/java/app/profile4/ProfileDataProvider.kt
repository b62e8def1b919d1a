package app.profile4

import account.Profile
import l30.k_2
import io.reactivex.Single

/**
 * Email settings and transaction details are fetched for a given Profile.
 */
interface ProfileDataProvider {
    fun getProfile(): Single<*>

    fun getEmailSettings(profile: Profile): io.reactivex.Completable

    fun getTransactionDetails(profile: Profile): k_2<*>

    fun resendConfirmationEmail(): io.reactivex.Completable
}
