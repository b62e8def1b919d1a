/*
 * Declares a contract that reads the profile as a Single and exposes email, transaction and
 * confirmation operations as Completable-based results.
 */
package app.profile4

import account.Profile
import io.reactivex.internal.operators.completable.CompletableToSingle
import io.reactivex.Single
import io.reactivex.Completable

interface ProfileDataProvider {
    fun getProfile(): Single<*>

    fun getEmailSettings(profile: Profile): Completable

    fun getTransactionDetails(profile: Profile): CompletableToSingle<*>

    fun resendConfirmationEmail(): Completable
}
