/*
 * Single shared Cancellable whose cancel call has no effect.
 */
package app.lazy2

object NoOpCancellable : RequestTracker.Cancellable {
    override fun cancel() {

    }
}
