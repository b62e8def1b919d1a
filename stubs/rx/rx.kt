// Stand-in for RxKotlin's subscribeBy under the cut-off import rx.subscribeBy (RxKotlin 2.4.0 is served):
// the extension, and the static form (source first) the minified build calls.
package rx

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/** subscribeBy(onError, onSuccess) of a Single. */
fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    rxSubscribeBy(onError, onSuccess)

/** The same, with the Single passed first. */
@JvmName("subscribeBySource")
fun <T : Any> subscribeBy(source: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    source.rxSubscribeBy(onError, onSuccess)
