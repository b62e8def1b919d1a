package com.ixvazo.analytics

/**
 * Passes analytics events to every registered source; App registers them at start.
 */
object AnalyticsProvider {

    val trackers: MutableList<AnalyticsSource> = mutableListOf()

    fun logEvent(name: AnalyticsEventName, param: AnalyticsEventParam? = null) {
        val event = AnalyticsEvent(name, param)
        trackers.forEach { source -> source.logEvent(event) }
    }

    fun setUserId(userId: String) {
        trackers.forEach { source -> source.setUserId(userId) }
    }
}
