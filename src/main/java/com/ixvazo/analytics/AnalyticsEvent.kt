/*
 * Event name plus optional parameters; a null param sends no properties.
 */
package com.ixvazo.analytics

data class AnalyticsEvent(
    val name: AnalyticsEventName,
    val param: AnalyticsEventParam? = null
)
