package analytics

//One listener to one analytics provider
interface AnalyticsListener {
    fun onUserIdChanged(userId: String)
    /**
     * Called by AnalyticsTracker.track; a throw here skips later listeners for that event.
     */
    fun onEvent(event: AnalyticsEvent)
}
