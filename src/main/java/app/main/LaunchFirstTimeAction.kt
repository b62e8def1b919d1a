/*
 * Invoking it tracks the LAUNCH_FIRST_TIME analytics event, passing null as the second argument.
 */
package app.main

import analytics.AnalyticsTracker
import analytics.EventName

internal class LaunchFirstTimeAction : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.track(EventName.LAUNCH_FIRST_TIME, null)
    }
}
