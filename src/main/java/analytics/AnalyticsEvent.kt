package analytics

/**
 * Analytics Event, contain info about action or state
 * @property name EventName, name, describing what action or state was tracked
 * @property param AnalyticsEventParam?,
 * additional info to clarify action or state, null if you don't have an additional info
 */
data class AnalyticsEvent(val name: EventName,
                          val param: AnalyticsEventParam?)
