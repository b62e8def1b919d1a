// Stand-in for the minified RxJava 2 internal observer names (RxJava 2.2.21 is served).
package k30

typealias e_2 = io.reactivex.internal.observers.CallbackCompletableObserver
typealias f_2<T> = io.reactivex.internal.observers.ConsumerSingleObserver<T>
typealias h_2 = io.reactivex.internal.observers.EmptyCompletableObserver
