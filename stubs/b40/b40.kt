// Stand-in for the minified RxJava 2 DisposableSubscriber name (RxJava 2.2.21 is served).
package b40

typealias a_2<T> = io.reactivex.subscribers.DisposableSubscriber<T>
