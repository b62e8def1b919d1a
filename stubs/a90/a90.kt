// Stand-in for the minified OkHttp RealInterceptorChain member names (OkHttp 4.12.0 is served).
package a90

import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/** request */
val RealInterceptorChain.e: Request get() = request()

/** proceed */
fun RealInterceptorChain.c(request: Request): Response = proceed(request)
