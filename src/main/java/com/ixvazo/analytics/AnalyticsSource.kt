package com.ixvazo.analytics

/**
 * One analytics service that events and user properties are sent to.
 */
interface AnalyticsSource {
    fun logEvent(event: AnalyticsEvent)
    fun addProperty(key: String, value: String)
    fun setUserId(userId: String)
}
