// Stand-in for the minified RxJava 2 core names (RxJava 2.2.21 is served): each name hands on to the
// real io.reactivex class, and the minified member names are extensions calling the real members.
package d30

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscription

// Completable: d = andThen(Completable), e = andThen(Single), h = subscribeOn, f = observeOn, c = subscribe
fun Completable.d(next: CompletableSource): Completable = andThen(next)
fun <T> Completable.e(next: SingleSource<T>): Single<T> = andThen(next)
fun Completable.h(scheduler: Scheduler): Completable = subscribeOn(scheduler)
fun Completable.f(scheduler: Scheduler): Completable = observeOn(scheduler)
fun Completable.c(observer: CompletableObserver) = subscribe(observer)

// CompletableEmitter: a = tryOnError
fun CompletableEmitter.a(error: Throwable): Boolean = tryOnError(error)

// Single: j = subscribeOn, f = observeOn, c = blockingGet, k = toObservable, h = subscribe(onSuccess)
fun <T> Single<T>.j(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
fun <T> Single<T>.f(scheduler: Scheduler): Single<T> = observeOn(scheduler)
fun <T> Single<T>.c(): T = blockingGet()
fun <T> Single<T>.k(): Observable<T> = toObservable()
fun <T> Single<T>.h(onSuccess: Consumer<in T>): Disposable = subscribe(onSuccess)

// Observable: i and h = subscribeOn, f and c = observeOn (the two minified builds name them apart),
// c(other) = concatWith, g(default) = first, g(onNext) and a(observer) = subscribe
fun <T> Observable<T>.i(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
fun <T> Observable<T>.h(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)
fun <T> Observable<T>.f(scheduler: Scheduler): Observable<T> = observeOn(scheduler)
fun <T> Observable<T>.c(scheduler: Scheduler): Observable<T> = observeOn(scheduler)
fun <T> Observable<T>.c(other: ObservableSource<out T>): Observable<T> = concatWith(other)
fun <T> Observable<T>.g(defaultItem: T): Single<T> = first(defaultItem)
fun <T> Observable<T>.g(onNext: Consumer<in T>): Disposable = subscribe(onNext)
fun <T> Observable<T>.a(observer: Observer<in T>) = subscribe(observer)

// Flowable: c = subscribeOn, e = subscribe(onNext, onError, onComplete, onSubscribe)
fun <T> Flowable<T>.c(scheduler: Scheduler): Flowable<T> = subscribeOn(scheduler)
fun <T> Flowable<T>.e(
    onNext: Consumer<in T>,
    onError: Consumer<in Throwable>,
    onComplete: Action,
    onSubscribe: Consumer<in Subscription>,
): Disposable = subscribe(onNext, onError, onComplete, onSubscribe)
