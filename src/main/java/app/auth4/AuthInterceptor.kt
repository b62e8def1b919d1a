/*
 * Adds a bearer access token to each outgoing request and, when the reply shows an invalid or
 * rejected token, retries once under a write lock and then refreshes the tokens. The normal path
 * holds only the read lock, so many requests run together, while the write lock lets one thread at
 * a time re-read the stored token and refresh it. isUnauthorized decides when to retry,
 * proceedWithToken sends a request with a given token, and refreshAndProceed posts the refresh
 * token, stores the new pair in authStorage and replays the request.
 */
package app.auth4

import okhttp3.internal.http.RealInterceptorChain
import app.http.HttpError
import app.http.HttpErrorHandler
import app.session3.AuthResponse
import app.session3.RelationshipType
import app.session3.SessionRequestAttributes
import app.session3.SessionRequestData
import app.session3.SignInRequest
import com.google.gson.Gson
import com.evdatec.android.cache.auth.AuthStorage
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.locks.ReentrantReadWriteLock
import org.json.JSONObject
import v80.a0_2
import okhttp3.Request
import okhttp3.Response
import v80.v_2
import okhttp3.MediaType
import w80.e_2
import w80.f_2
import w80.j_2

class AuthInterceptor(
    val lock: ReentrantReadWriteLock,
    val authStorage: AuthStorage,
    val deviceInfo: HttpErrorHandler,
    val gson: Gson
) : v_2 {

    @Throws(IOException::class)
    override fun a(chain: RealInterceptorChain): Response {
        try {
            // Every path out of this method reaches the outer finally holding one read lock, which
            // that finally releases.
            lock.readLock().lock()
            val request: Request = chain.request()

            var accessToken: String = authStorage.accessToken
            var response: Response = proceedWithToken(chain, request, accessToken)

            if (isUnauthorized(response)) {
                // Re-check under the write lock before refreshing the tokens
                try {
                    // A read lock can't be upgraded to a write lock, so it is released first, and
                    // another thread may refresh the tokens in this gap.
                    lock.readLock().unlock()
                    lock.writeLock().lock()

                    // Re-read because a thread that held the write lock earlier may already have
                    // stored a new token, and retrying with it avoids a second refresh.
                    accessToken = authStorage.accessToken
                    // The rejected response is closed before the retry so its body and connection
                    // are released.
                    response.close()
                    response = proceedWithToken(chain, request, accessToken)

                    if (isUnauthorized(response)) {
                        // A null result means the refresh failed, and the caller then gets the
                        // second rejected response.
                        val newResponse: Response? = refreshAndProceed(chain, request)
                        if (newResponse != null) {
                            response.close()
                            response = newResponse
                        }
                    }
                } finally {
                    lock.writeLock().unlock()
                    // Taking the read lock again keeps the unlock in the outer finally balanced.
                    lock.readLock().lock()
                }
            }

            return response
        } finally {
            lock.readLock().unlock()
        }
    }

    /**
     * Example: status 400 with an errors entry of code 10 gives true, status 500 with a non-JSON
     * body gives false, and any successful status gives false whatever its body holds.
     */
    fun isUnauthorized(response: Response): Boolean {
        if (response.isSuccessful) return false

        var errors: List<HttpError> = emptyList()
        try {
            // peekBody reads at most 2048 bytes and leaves the body for the caller. A body that
            // isn't JSON or lacks "errors" leaves the list empty, and then only the status decides.
            errors = gson.fromJson(
                JSONObject(response.peekBody(2048).string())
                    .getJSONArray("errors").toString(),
                (object : TypeToken<List<HttpError>>() {}).type
            )
        } catch (ignored: Exception) {
        }

        val isInvalidToken = errors.any { error: HttpError ->
            error.code == 10
        }
        val isUnauthorizedStatus = response.code == 401 || response.code == 403

        return isInvalidToken || isUnauthorizedStatus
    }

    @Throws(IOException::class)
    fun proceedWithToken(
        chain: RealInterceptorChain,
        request: Request,
        token: String
    ): Response {
        val newRequestBuilder: okhttp3.Request.Builder = request.newBuilder()
        // An empty token, as stored after a refresh that returned none, sends the request without
        // an Authorization header.
        if (token.length > 0) {
            newRequestBuilder.addHeader("Authorization", "Bearer $token")
        }
        val newRequest: Request = a0_2(newRequestBuilder)
        return chain.proceed(newRequest)
    }

    @Throws(IOException::class)
    fun refreshAndProceed(
        chain: RealInterceptorChain,
        request: Request
    ): Response? {
        val refreshRequest = SignInRequest(
            SessionRequestData(
                type = RelationshipType.REFRESH_TOKENS,
                attributes = SessionRequestAttributes(
                    refreshToken = authStorage.refreshToken
                ),
                null
            )
        )

        val requestJson: String = gson.toJson(refreshRequest)

        // Encode with the media type's charset, or UTF-8 added to it when it names none
        var mediaType: MediaType? = try {
            e_2.a("application/json; charset=utf-8")
        } catch (ignored: IllegalArgumentException) {
            null
        }
        var charset: Charset = Charsets.UTF_8
        // A failed parse leaves mediaType null, and the bytes are still encoded as UTF-8.
        if (mediaType != null) {
            val mediaCharset: Charset? = mediaType.charset(null)
            if (mediaCharset == null) {
                val withCharset = "$mediaType; charset=utf-8"
                mediaType = try {
                    e_2.a(withCharset)
                } catch (ignored: IllegalArgumentException) {
                    null
                }
            } else {
                charset = mediaCharset
            }
        }
        val bytes = requestJson.toByteArray(charset)
        j_2.a(bytes.size.toLong(), 0L, bytes.size.toLong())
        val requestBody = f_2(mediaType, bytes, bytes.size, 0)

        // Starts from the original request, so its other headers carry over, and only the URL, the
        // Authorization header and the method are replaced.
        val refreshRequestBuilder: okhttp3.Request.Builder = request.newBuilder()
        deviceInfo.authBaseUrl()
        // The endpoint base comes from the exchange.rest.url system property, with a built-in
        // default when it is unset.
        refreshRequestBuilder.url(System.getProperty("exchange.rest.url", "https://api.id.exchange.example/api/v1/") + "refresh-tokens")
        refreshRequestBuilder.removeHeader("Authorization")
        // The refresh call sends the current access token in the header and the refresh token in
        // the body.
        refreshRequestBuilder.addHeader("Authorization", "Bearer ${authStorage.accessToken}")
        refreshRequestBuilder.method("POST", requestBody)

        val refreshResponse: Response = chain.proceed(a0_2(refreshRequestBuilder))

        // Tokens are stored only when isSuccessful holds and body is present. Otherwise null is returned.
        if (refreshResponse.isSuccessful && refreshResponse.body != null) {
            val authResponse: AuthResponse = gson.fromJson(
                refreshResponse.body?.string(),
                AuthResponse::class.java
            )

            // A missing token is stored as an empty string, so later requests go out without an
            // Authorization header.
            authStorage.refreshToken = authResponse.data.attributes.refreshToken ?: ""
            authStorage.accessToken = authResponse.data.attributes.accessToken ?: ""

            val newRequestBuilder: okhttp3.Request.Builder = request.newBuilder()
            newRequestBuilder.removeHeader("Authorization")
            // Replays the original request; with no new access token it is sent without
            // authorization.
            authResponse.data.attributes.accessToken?.let { newRequestBuilder.addHeader("Authorization", "Bearer $it") }

            return chain.proceed(a0_2(newRequestBuilder))
        }

        refreshResponse.close()
        return null
    }
}
