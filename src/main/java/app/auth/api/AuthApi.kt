package app.auth.api

import app.captcha.CaptchaData
import app.login.SessionData
import app.session3.ProductKind
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Auth calls AuthInteractor and its callers make: sessions per product, sign-in by code, logout,
 * the stored time of the last emailed code, the pin/fingerprint settings and password recovery.
 */
interface AuthApi {
    fun sessionListCall(type: ProductKind): Single<List<SessionData>>
    fun sessionCall(type: ProductKind): Single<SessionData>
    fun accessCodeCall(): Single<String>
    fun authByCode(code: String, accessCode: String): Single<SessionData>
    fun isAuthorized(): Single<Boolean>
    /** Stores the time (ms, negative for none) and gives back the stored value. */
    fun walletObservable(time: Long): Single<Long>
    fun profileCall(): Completable
    fun isFingerprintEnabled(): Single<Boolean>
    fun setFingerprintEnabled(enabled: Boolean): Completable
    fun setPinCode(pin: String): Completable
    /** Asks the server to mail a password reset link, with the solved captcha. */
    fun restorePassword(captcha: CaptchaData, email: String): Completable
}
