// Stand-in for the minified RxKotlin SubscribersKt (RxKotlin 2.4.0 is served): each hands on to subscribeBy.
package y30

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy

object a_2 {
    /** subscribeBy(onError, onComplete) of a Completable. */
    @JvmStatic fun d(source: Completable, onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
        source.subscribeBy(onError, onComplete)

    /** subscribeBy(onError, onSuccess) of a Single. */
    @JvmStatic fun <T : Any> e(source: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
        source.subscribeBy(onError, onSuccess)

    /** subscribeBy(onSuccess = ...) of a Single. */
    @JvmStatic fun <T : Any> f(source: Single<T>, onSuccess: (T) -> Unit): Disposable =
        source.subscribeBy(onSuccess = onSuccess)

    /** subscribeBy(onError, onNext) of an Observable; the mask marks onComplete (and a null onError) as defaulted. */
    @JvmStatic fun <T : Any> g(source: Observable<T>, onError: ((Throwable) -> Unit)?, onNext: (T) -> Unit, mask: Int): Disposable =
        if (onError == null) source.subscribeBy(onNext = onNext) else source.subscribeBy(onError = onError, onNext = onNext)

    @JvmStatic fun <T : Any> g(source: Observable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit): Disposable =
        source.subscribeBy(onError = onError, onNext = onNext)

    @JvmStatic fun <T : Any> g(source: Flowable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit, mask: Int): Disposable =
        source.subscribeBy(onError = onError, onNext = onNext)

    @JvmStatic fun <T : Any> h(source: Observable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit, mask: Int): Disposable =
        source.subscribeBy(onError = onError, onNext = onNext)

    @JvmStatic fun <T : Any> h(source: Flowable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit, mask: Int): Disposable =
        source.subscribeBy(onError = onError, onNext = onNext)

    /** The onNext lambda as a Consumer. */
    @JvmStatic fun <T : Any> a(onNext: (T) -> Unit): Consumer<T> = Consumer { onNext(it) }

    /** The onComplete lambda as an Action. */
    @JvmStatic fun b(onComplete: () -> Unit): Action = Action { onComplete() }

    /** The onError lambda as a Consumer. */
    @JvmStatic fun c(onError: (Throwable) -> Unit): Consumer<Throwable> = Consumer { onError(it) }
}

/** The RxKotlin stub a defaulted onComplete receives. */
object `a_2$a` {
    @JvmField val b: () -> Unit = {}
}
