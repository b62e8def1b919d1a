/*
 * Sends Event.OnRetry to emitter.f for each Long received; rethrows errors and ignores completion.
 */
package observers

internal class CompletingSubscriber(private val emitter: z10.b_2.b_3) : b40.a_2<Long>() {

    override fun onError(e: Throwable?) = throw e!!

    override fun onNext(t: Long) {
        emitter.f(com.tinder.scarlet.Event.OnRetry)
    }

    override fun onComplete() {}
}
