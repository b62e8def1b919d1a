// Stand-in for the minified OkHttp names (OkHttp 4.12.0 is served): each name hands on to the real
// class; the minified member names are extensions calling the real members.
package v80

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain
import java.nio.charset.Charset

/** An Interceptor whose intercept the minified build names a. */
interface v_2 : Interceptor {
    fun a(chain: RealInterceptorChain): Response

    override fun intercept(chain: Interceptor.Chain): Response = a(chain as RealInterceptorChain)
}

/** The request a builder makes (Request(builder)). */
fun a0_2(builder: Request.Builder): Request = builder.build()

// Request.Builder: b = header, a = addHeader, f = url, c = method
fun Request.Builder.b(name: String, value: String): Request.Builder = header(name, value)
fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)
fun Request.Builder.f(url: String): Request.Builder = url(url)
fun Request.Builder.c(method: String, body: okhttp3.RequestBody?): Request.Builder = method(method, body)

// Response: q = isSuccessful, d = code, g and a() = body
val Response.q: Boolean get() = isSuccessful
val Response.d: Int get() = code
val Response.g: ResponseBody? get() = body
fun Response.a(): ResponseBody = body!!

/** ResponseBody: e = string */
fun ResponseBody.e(): String = string()

/** MediaType: a = charset(default) */
fun MediaType.a(defaultValue: Charset?): Charset? = charset(defaultValue)
