// Stand-in for the minified RxJava 2 Observable operator and observer names (RxJava 2.2.21 is served).
// The minified build drops constant arguments (index 0, delayError false, the buffer size, the
// onSubscribe stub); the functions here pass them again.
package n30

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.internal.operators.observable.ObservableSubscribeOn

/** The first item of the source, or defaultItem when it completes empty. */
fun <T> m_2(source: ObservableSource<T>, defaultItem: T): Single<T> = ObservableElementAtSingle(source, 0L, defaultItem)

/** subscribeOn */
fun <T> i_2(source: ObservableSource<T>, scheduler: Scheduler): Observable<T> = ObservableSubscribeOn(source, scheduler)

/** observeOn */
fun <T> k_2(source: ObservableSource<T>, scheduler: Scheduler): Observable<T> =
    ObservableObserveOn(source, scheduler, false, Observable.bufferSize())

/** The observer of onNext, onError and onComplete. */
fun <T> b_2(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): LambdaObserver<T> =
    LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer())
