package auth

import authmodel.Session
import d30.o_2
import l30.a_2
import l30.e_2
import p30.h_2
import user.User

/**
 * Keeps the stored session, token, credentials and flags; writes return e_2, h_2 or a_2 and the
 * observe methods return o_2 streams.
 */
interface SessionRepository {
    fun setEnabled(enabled: Boolean)

    fun refresh(): a_2

    fun saveToken(token: String): e_2

    fun isLoggedIn(): Boolean

    fun observeTimer(delay: Long): o_2<Long>

    fun saveSession(session: Session): h_2<*>

    fun observeToken(): o_2<String>

    fun observeLoggedIn(): o_2<Boolean>

    fun saveCredentials(login: String, password: String, code: String): e_2

    /**
     * The result is nullable, so callers must treat null apart from false.
     */
    fun isConfirmed(key: String): Boolean?

    fun authorize(user: User, session: Session): a_2

    fun observeEmail(): o_2<String>

    fun clear(): e_2

    fun observeSession(): o_2<*>

    fun observeEnabled(): o_2<Boolean>

    fun observeExpiration(): o_2<Long>

    fun setLoggedIn(loggedIn: Boolean): e_2
}
