package auth

import authmodel.Session
import io.reactivex.Single
import io.reactivex.Completable
import l30.e_2
import user.User

/**
 * Keeps the stored session, token, credentials and flags; writes return CompletableFromAction, Single or Completable and the
 * observe methods return Single streams.
 */
interface SessionRepository {
    fun setEnabled(enabled: Boolean)

    fun refresh(): Completable

    fun saveToken(token: String): e_2

    fun isLoggedIn(): Boolean

    fun observeTimer(delay: Long): Single<Long>

    fun saveSession(session: Session): Single<*>

    fun observeToken(): Single<String>

    fun observeLoggedIn(): Single<Boolean>

    fun saveCredentials(login: String, password: String, code: String): e_2

    /**
     * The result is nullable, so callers must treat null apart from false.
     */
    fun isConfirmed(key: String): Boolean?

    fun authorize(user: User, session: Session): Completable

    fun observeEmail(): Single<String>

    fun clear(): e_2

    fun observeSession(): Single<*>

    fun observeEnabled(): Single<Boolean>

    fun observeExpiration(): Single<Long>

    fun setLoggedIn(loggedIn: Boolean): e_2
}
