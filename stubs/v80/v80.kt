// Stand-in for the minified OkHttp names (OkHttp 4.12.0 is served): each name hands on to the real
// class; the minified member names are extensions calling the real members.
package v80

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.RealInterceptorChain

/** An Interceptor whose intercept the minified build names a. */
interface v_2 : Interceptor {
    fun a(chain: RealInterceptorChain): Response

    override fun intercept(chain: Interceptor.Chain): Response = a(chain as RealInterceptorChain)
}

/** The request a builder makes (Request(builder)). */
fun a0_2(builder: Request.Builder): Request = builder.build()

/** Response: a() = the body, which must be present. */
fun Response.a(): ResponseBody = body!!
