// Stand-in for the minified RxJavaPlugins name (RxJava 2.2.21 is served).
package w30

import io.reactivex.plugins.RxJavaPlugins

object a_2 {
    /** onError */
    @JvmStatic fun b(error: Throwable) = RxJavaPlugins.onError(error)
}
