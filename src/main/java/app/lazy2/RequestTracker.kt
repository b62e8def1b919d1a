/*
 * Holds an optional Requester that asks for a slot by index and key.
 */
package app.lazy2

class RequestTracker {

    interface Cancellable {
        fun cancel()
    }

    interface Requester {
        fun requestSlot(index: Int, key: Long): SlotRequests.RequestResult
    }

    var requester: Requester? = null

}
