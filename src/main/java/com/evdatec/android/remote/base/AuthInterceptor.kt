/*
 * Attaches the stored access token as a Bearer header to each outgoing request. When the server
 * answers with an auth failure, it refreshes the tokens and replays the request. Normal requests
 * run under the shared read lock, so many can proceed at once. A detected failure switches to the
 * write lock and first retries with whatever token is now stored. Only if that retry still fails
 * does it post the refresh token to the refresh endpoint, save the returned tokens in storage and
 * resend the original request.
 */
package com.evdatec.android.remote.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdatec.android.cache.auth.AuthStorage
import com.evdatec.android.remote.auth.model.AuthSessionResponse
import com.evdatec.android.remote.auth.model.ServiceType
import com.evdatec.android.remote.auth.model.SessionRequest
import com.evdatec.android.remote.auth.model.SessionRequestAttributes
import com.evdatec.android.remote.auth.model.SessionRequestData
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.remote.base.model.HttpError
import com.evdatec.android.view.injection.app.ApplicationScope
import com.evdatec.android.view.injection.qualifiers.AuthLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

@ApplicationScope
class AuthInterceptor @Inject constructor(
    @AuthLock private val authLock: ReentrantReadWriteLock,
    private val authStorage: AuthStorage,
    private val config: Config,
    private val gson: Gson
) : Interceptor {

    companion object {
        /**
         * Error code in the response's errors array that marks the token as invalid, even when the
         * status code is neither 401 nor 403.
         */
        const val ERROR_CODE_TOKEN_INVALID = 10
        const val AUTHORIZATION = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Holding the read lock for the whole call means no refresh, which needs the write
            // lock, can swap the stored tokens while this request is in flight.
            authLock.readLock().lock()

            val request = chain.request()
            var response = proceedRequest(chain, request, authStorage.accessToken)

            if (isNeedRefreshToken(response)) {
                try {
                    // ReentrantReadWriteLock cannot upgrade a read lock, so the read lock must be
                    // released first or this thread would wait on itself for the write lock
                    // forever.
                    authLock.readLock().unlock()
                    authLock.writeLock().lock()
                    // Retry under the write lock first: another thread may have refreshed the tokens already
                    response.close()
                    response = proceedRequest(chain, request, authStorage.accessToken)
                    if (isNeedRefreshToken(response)) {
                        val previous = response
                        // A null from the refresh keeps the second failed response and returns it
                        // as is; otherwise that response is closed and the replay's response is
                        // returned.
                        response = refreshTokenAndProceed(chain, request)?.also { previous.close() } ?: response
                    }
                } finally {
                    authLock.writeLock().unlock()
                    // Re-acquired so that the outer finally always has exactly one read lock to
                    // release, whether or not a refresh happened.
                    authLock.readLock().lock()
                }
            }
            return response
        } finally {
            authLock.readLock().unlock()
        }
    }

    private fun proceedRequest(chain: Interceptor.Chain, request: Request, token: String): Response {
        val builder = request.newBuilder()
        // An empty token, such as one stored after a refresh reply without tokens, sends the
        // request with no Authorization header at all.
        if (token.isNotEmpty()) {
            builder.addHeader(AUTHORIZATION, "Bearer $token")
        }
        return chain.proceed(builder.build())
    }

    private fun isNeedRefreshToken(response: Response): Boolean {
        if (!response.isSuccessful) {
            val errors = try {
                // peekBody reads at most 2048 bytes without consuming the body, so the caller can
                // still read it. A body that isn't JSON or lacks an errors array yields an empty
                // list.
                JSONObject(response.peekBody(2048).string()).let {
                    gson.fromJson<List<HttpError>>(
                        it.getJSONArray("errors").toString(),
                        object : TypeToken<List<HttpError>>() {}.type
                    )
                }
            } catch (e: Exception) {
                listOf()
            }

            val invalidTokenError = errors.find { it.code == ERROR_CODE_TOKEN_INVALID }
            // Successful responses never trigger a refresh. A 400 whose errors include code 10
            // does, and so does any 401 or 403, even with an unreadable body.
            if (invalidTokenError != null || response.code == 401 || response.code == 403) {
                return true
            }
        }
        return false
    }

    private fun refreshTokenAndProceed(chain: Interceptor.Chain, request: Request): Response? {
        val body = gson.toJson(SessionRequest(SessionRequestData(
            ServiceType.REFRESH_TOKENS,
            SessionRequestAttributes(refreshToken = authStorage.refreshToken)
        ))).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Copies the original request's headers but replaces its URL, method and body; the current
        // access token is sent alongside the refresh token in the body.
        val refreshRequest = request.newBuilder()
            .url(config.baseUrl + "refresh-tokens")
            .removeHeader(AUTHORIZATION)
            .addHeader(AUTHORIZATION, "Bearer ${authStorage.accessToken}")
            .post(body)
            .build()
        val refreshResponse = chain.proceed(refreshRequest)
        if (refreshResponse.isSuccessful && refreshResponse.body != null) {
            val tokens = gson.fromJson(refreshResponse.body?.string(), AuthSessionResponse::class.java)
            // Tokens missing from the reply are stored as empty strings.
            authStorage.refreshToken = tokens.data.attributes.refreshToken ?: ""
            authStorage.accessToken = tokens.data.attributes.accessToken ?: ""

            val firstRequest = request.newBuilder()
                .removeHeader(AUTHORIZATION)
                .addHeader(AUTHORIZATION, "Bearer ${tokens.data.attributes.accessToken}")
                .build()
            return chain.proceed(firstRequest)
        }
        // Closed here because only a replay response is handed back; returning null tells
        // intercept to keep the failed response.
        refreshResponse.close()
        return null
    }
}
