package analytics

/**
 * Singleton for passing Analytics Events to all providers
 */
object AnalyticsTracker {

    val listeners: MutableList<AnalyticsListener> = mutableListOf()

    //Breakpoint for analytics event can be set on action of trackers
    fun track(name: EventName, param: AnalyticsEventParam? = null) {
        val event = AnalyticsEvent(name, param)
        // A throw stops the loop, so later listeners miss this event; the error is swallowed.
        try {
            listeners.forEach { listener ->
                listener.onEvent(event)
            }
        } catch (ignore: Throwable) {
        }
    }

}
