// Stand-in for RxKotlin's subscribeBy under the cut-off import rxutil (RxKotlin 2.4.0 is served), also
// under the name subscribeByAndAccept that one caller gives it.
package rxutil

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as rxSubscribeBy

/** subscribeBy(onError, onSuccess) of a Single. */
fun <T : Any> Single<T>.subscribeBy(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    rxSubscribeBy(onError, onSuccess)

/** subscribeBy(onError, onSuccess) of a Single. */
fun <T : Any> Single<T>.subscribeByAndAccept(onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    rxSubscribeBy(onError, onSuccess)
