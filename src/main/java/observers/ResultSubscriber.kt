/*
 * Wraps each WebSocket.Event with x10.b_2.d_2.a_2 for emitter.f, sends x10.b_2.d_2.b_3 on
 * completion, and rethrows errors.
 */
package observers

import com.tinder.scarlet.WebSocket

internal class ResultSubscriber(private val emitter: z10.b_2.b_3) : b40.a_2<WebSocket.Event>() {

    override fun onError(e: Throwable?) = throw e!!

    override fun onNext(t: WebSocket.Event)  {
        emitter.f(x10.b_2.d_2.a_2(t))
    }

    override fun onComplete() {
        emitter.f(x10.b_2.d_2.b_3)
    }

}
