/*
 * Declares the account authentication operations as RxJava streams. Actions that return nothing
 * are Completable, and those that yield a result are Single. Several use star projection, so
 * callers cannot rely on their element type.
 */
package auth

import authmodel.Session
import app.session3.SocialProvider
import authmodel.SocialRedirectUrls
import io.reactivex.Completable
import io.reactivex.Single
import model.SignUpData
import verification.Verification

interface AuthRepository {
    fun signUp(data: SignUpData, password: String, subscribe: Boolean): Completable

    fun get2FaSecret(): Single<*>

    fun getSocialRedirectUrls(): Single<SocialRedirectUrls>

    fun loginWithSocial(provider: SocialProvider, code: String): Single<*>

    fun loginWith2Fa(token: String, code: String): Single<*>

    /**
     * The token is nullable, so logout can be asked for without one.
     */
    fun logout(token: String?): Completable

    fun changePassword(oldPassword: String, newPassword: String): Completable

    fun confirmVerification(verification: Verification, code: String): Completable

    /**
     * Verification is optional here, while resetPassword and confirmVerification require one.
     */
    fun login(email: String, password: String, verification: Verification?): Single<*>

    fun resetPassword(email: String, password: String, verification: Verification): Single<*>

    fun refreshSession(session: Session): Single<*>

    fun linkSocial(provider: SocialProvider, token: String): Completable

    fun restorePassword(email: String): Completable
}
