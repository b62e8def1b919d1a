/*
 * Sets fixed User-Agent, Accept and Content-Type headers, plus an X-Real-IP header with the
 * device's local address, on every request before passing it on. header() replaces any value the
 * caller already set under these names.
 */
package app.auth4

import okhttp3.internal.http.RealInterceptorChain
import app.http.HttpErrorHandler
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import v80.a0_2
import okhttp3.Request
import okhttp3.Response
import v80.v_2

class HeadersInterceptor(
    val deviceInfo: HttpErrorHandler,
) : v_2 {
    @Throws(IOException::class)
    override fun a(chain: RealInterceptorChain): Response {
        val originalRequest: Request = chain.request()

        val requestBuilder: okhttp3.Request.Builder = originalRequest.newBuilder()
        deviceInfo.userAgent()
        requestBuilder.header("User-Agent", "android okhttp production")
        requestBuilder.header("X-Real-IP", getLocalIpAddress())
        deviceInfo.acceptType()
        requestBuilder.header("Accept", "application/vnd.api+json")
        deviceInfo.contentType()
        requestBuilder.header("Content-Type", "application/vnd.api+json")

        return chain.proceed(a0_2(requestBuilder))
    }

    // First non-loopback IPv4 address of the device, or localhost when there is none
    private fun getLocalIpAddress(): String {
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val networkInterface = en.nextElement()
            val enumIpAddr = networkInterface.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress = enumIpAddr.nextElement()
                // Loopback and IPv6 addresses are skipped, interfaces are scanned in the order the
                // system lists them, and the first match wins.
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    return inetAddress.hostAddress
                }
            }
        }
        deviceInfo.fallbackIpAddress()
        return "127.0.0.1"
    }
}
