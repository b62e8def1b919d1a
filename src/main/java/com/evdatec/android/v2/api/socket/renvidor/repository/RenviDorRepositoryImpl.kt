/*
 * Turns the remote data source's reactive results into suspend functions, blocking on each
 * response on the IO dispatcher. Each method except pingPong rethrows the response's error field
 * if it is set; missing response fields are replaced by defaults such as an empty string or -1.
 */
package com.evdatec.android.v2.api.socket.renvidor.repository

import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSource
import com.evdatec.android.v2.api.socket.renvidor.model.uplevel.AuthData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class RenviDorRepositoryImpl @Inject constructor(
    private val remoteDataSource: RenviDorRemoteDataSource,
    private val dispatchers: Dispatchers
) : RenviDorRepository {

    override suspend fun authWithAccessToken(accessToken: String, contextId: Long?): String =
        coroutineScope {
            // blockingGet blocks the current thread, so it runs on the IO dispatcher rather than
            // on the caller's dispatcher.
            withContext(dispatchers.IO) {

                remoteDataSource.authWithAccessToken(accessToken, contextId).blockingGet()
                    .apply {
                        // The error is rethrown before userId is read, so a failed auth throws
                        // instead of returning "", which only means a missing userId.
                        if (error != null) throw error!!
                    }.userId ?: ""
            }
        }

    override suspend fun refreshSession(refreshToken: String, accessToken: String): AuthData =
        coroutineScope {
            withContext(dispatchers.IO) {

                remoteDataSource.refreshSession(refreshToken, accessToken).blockingGet()
                    .apply {
                        if (error != null) throw error!!
                    }.run {
                        // Missing tokens become empty strings rather than nulls.
                        AuthData(
                            accessToken = this.accessToken ?: "",
                            refreshToken = this.refreshToken ?: ""
                        )
                    }
            }
        }

    override suspend fun logout(): Boolean = coroutineScope {
        withContext(dispatchers.IO) {

            remoteDataSource.logout().blockingGet()
                .apply {
                    if (error != null) throw error!!
                }.run {
                    // Returns true whenever no error is set; it never returns false.
                    true
                }
        }
    }

    override suspend fun pingPong(): Int = coroutineScope {
        withContext(dispatchers.IO) {

            // No error check here: a missing pong yields -1.
            remoteDataSource.pingPong().blockingGet()
                .run {
                    pong ?: -1
                }
        }
    }

    override suspend fun setUserAgent(userAgent: String): Long = coroutineScope {
        withContext(dispatchers.IO) {

            remoteDataSource.setUserAgent(userAgent).blockingGet()
                .apply {
                    if (error != null) throw error!!
                }.run {
                    // A missing sessionId yields -1L.
                    sessionId ?: -1L
                }
        }
    }

}
