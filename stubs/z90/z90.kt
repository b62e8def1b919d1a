// Stand-in for the minified default error handler of RxKotlin's subscribeBy (RxKotlin 2.4.0 is served):
// an error nobody handles goes to RxJavaPlugins, as subscribeBy does without onError.
package z90

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins

object a_2 {
    @JvmField val b: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }
}
