/*
 * Stamps every outgoing request with User-Agent, Accept and Content-Type values from the config.
 * It also adds an X-Real-IP header holding the device's first non-loopback IPv4 address. Using
 * header() replaces any existing value for these names rather than adding a second one.
 */
package com.evdatec.android.remote.base

import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.view.injection.app.ApplicationScope
import java.net.Inet4Address
import java.net.NetworkInterface
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

@ApplicationScope
class RestInterceptor @Inject constructor(
    private val config: Config
) : Interceptor {

    companion object {
        private const val USER_AGENT = "User-Agent"
        private const val X_REAL_IP = "X-Real-IP"
        private const val ACCEPT = "Accept"
        private const val CONTENT_TYPE = "Content-Type"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.header(USER_AGENT, config.defaultUserAgent)
        builder.header(X_REAL_IP, getIPAddress())
        builder.header(ACCEPT, config.accept)
        builder.header(CONTENT_TYPE, config.contentType)

        return chain.proceed(builder.build())
    }

    /**
     * Walks the network interfaces in enumeration order and returns the first IPv4 address that
     * isn't loopback. With none, for example when no network is up, it falls back to the
     * configured default IP.
     */
    private fun getIPAddress(): String {
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            en.nextElement().inetAddresses.iterator().forEach { addr ->
                if (!addr.isLoopbackAddress && addr is Inet4Address) {
                    return addr.hostAddress
                }
            }
        }
        return config.defaultUserIp
    }
}
