/*
 * Implements the repository by running each blocking api call on the IO dispatcher and throwing
 * any non-null error field from the response.
 */
package app.socket.renvidor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.renvidor.data.SocketApi

class RenviDorRepositoryImpl(
    val api: SocketApi,
    val dispatcher: Dispatchers,
) : RenviDorRepository {

    /**
     * Returns true only when the response has no error; otherwise that error propagates to the
     * caller.
     */
    override suspend fun logout(): Boolean = coroutineScope {
        withContext(dispatcher.IO) {
            api.logout()
                .blockingGet()
                .also { if (it.error != null) throw it.error }
            true
        }
    }

    /**
     * A missing sessionId becomes -1L, so callers must read -1 as no session.
     */
    override suspend fun setUserAgent(userAgent: String): Long = coroutineScope {
        withContext(dispatcher.IO) {
            api.setUserAgent(userAgent)
                .blockingGet()
                .also { if (it.error != null) throw it.error }
                .sessionId ?: -1L
        }
    }

    /**
     * A missing userId yields an empty string instead of null.
     */
    override suspend fun authWithAccessToken(accessToken: String, screenResolution: Long?): String = coroutineScope {
        withContext(dispatcher.IO) {
            api.authWithAccessToken(accessToken, screenResolution)
                .blockingGet()
                .also { if (it.error != null) throw it.error }
                .userId ?: ""
        }
    }

    /**
     * Unlike the other methods, this calls ping() without switching to the IO dispatcher.
     */
    override suspend fun execute(): String = ping().toString()
}
