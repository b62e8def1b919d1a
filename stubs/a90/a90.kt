// Stand-in for the minified OkHttp RealInterceptorChain name (OkHttp 4.12.0 is served).
package a90

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

typealias g_2 = RealInterceptorChain

/** request */
val RealInterceptorChain.e: Request get() = request()

/** proceed */
fun RealInterceptorChain.c(request: Request): Response = proceed(request)
