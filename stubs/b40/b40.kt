// Stand-in for the minified RxJava 2 DisposableSubscriber name (RxJava 2.2.21 is served): the real
// DisposableSubscriber, with the minified build's names for its start hook (b = onStart, which asks
// for everything unless overridden) and its upstream holder (a; a.get().request(n) = request(n)).
package b40

import io.reactivex.subscribers.DisposableSubscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

abstract class a_2<T> : DisposableSubscriber<T>() {

    @JvmField protected val a = AtomicReference<Subscription>(object : Subscription {
        override fun request(n: Long) = this@a_2.request(n)
        override fun cancel() = dispose()
    })

    protected open fun b() = a.get().request(Long.MAX_VALUE)

    final override fun onStart() = b()
}
