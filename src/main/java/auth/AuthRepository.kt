package auth

import authmodel.Session
import app.session3.SocialProvider
import authmodel.SocialRedirectUrls
import d30.b_2
import d30.o_2
import model.SignUpData
import p30.h_2
import verification.Verification

interface AuthRepository {
    fun signUp(data: SignUpData, password: String, subscribe: Boolean): b_2

    fun get2FaSecret(): h_2<*>

    fun getSocialRedirectUrls(): o_2<SocialRedirectUrls>

    fun loginWithSocial(provider: SocialProvider, code: String): h_2<*>

    fun loginWith2Fa(token: String, code: String): h_2<*>

    /**
     * The token may be null, so logout can be called without one.
     */
    fun logout(token: String?): b_2

    fun changePassword(oldPassword: String, newPassword: String): b_2

    fun confirmVerification(verification: Verification, code: String): b_2

    /**
     * Verification is optional here but required by resetPassword and confirmVerification.
     */
    fun login(email: String, password: String, verification: Verification?): h_2<*>

    fun resetPassword(email: String, password: String, verification: Verification): h_2<*>

    fun refreshSession(session: Session): h_2<*>

    fun linkSocial(provider: SocialProvider, token: String): b_2

    fun restorePassword(email: String): b_2
}
