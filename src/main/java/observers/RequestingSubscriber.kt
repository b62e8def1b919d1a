/*
 * Wraps each Lifecycle.State with x10.b_2.a_2.a_3 and passes it to emitter.f, sends
 * x10.b_2.a_2.b_3 on completion, and rethrows errors.
 */
package observers

import java.util.concurrent.atomic.AtomicInteger
import com.tinder.scarlet.Lifecycle

internal class RequestingSubscriber(private val emitter: z10.b_2.b_3) : b40.a_2<Lifecycle.State>() {

    private val requested = AtomicInteger()

    override fun b() {
        a.get().request(1L)
    }

    override fun onNext(value: Lifecycle.State)  {
        // The counter is clamped so that it is never left below zero.
        if (requested.decrementAndGet() < 0) requested.set(0)
        emitter.f(x10.b_2.a_2.a_3(value))
    }

    override fun onError(e: Throwable?) = throw e!!

    override fun onComplete() {
        emitter.f(x10.b_2.a_2.b_3)
    }
}
