/*
 * Declares suspending operations for logout, user-agent setup, token authentication and a
 * string-valued execute.
 */
package app.socket.renvidor

interface RenviDorRepository {
    suspend fun logout(): Boolean
    suspend fun setUserAgent(userAgent: String): Long
    suspend fun authWithAccessToken(accessToken: String, screenResolution: Long?): String
    suspend fun execute(): String
}
