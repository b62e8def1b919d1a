// Stand-in for the minified RxJava 2 LambdaSubscriber name (RxJava 2.2.21 is served).
package s30

typealias c_2 = io.reactivex.internal.subscribers.LambdaSubscriber<*>
