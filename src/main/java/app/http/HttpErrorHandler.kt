package app.http

import com.evdatec.android.remote.base.model.ConfigImpl
import environment.Environment

/**
 * Callbacks for each error outcome of a request; implementers must handle all eight.
 */
interface HttpErrorHandler : Environment {
    fun onBadRequest()

    fun onForbidden()

    fun onNotFound()

    fun onConflict()

    fun onServerError()

    fun onTimeout()

    fun onRetry()

    fun onUnauthorized()

    /** The request header values and the auth host: the Dagger graph's Config gives the same. */
    fun userAgent(): String = ConfigImpl().defaultUserAgent

    fun acceptType(): String = ConfigImpl().accept

    fun contentType(): String = ConfigImpl().contentType

    fun fallbackIpAddress(): String = ConfigImpl().defaultUserIp

    fun authBaseUrl(): String = ConfigImpl().baseUrl
}
